/** Stand-in for the ironSource SDK, for running the app without the ad network. */
package com.ironsource.mediationsdk;

import android.app.Activity;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public class IronSource {
    static RewardedVideoListener listener;

    public static void init(Activity activity, String appKey) {}

    public static void setConsent(boolean consent) {}

    public static void setMetaData(String key, String value) {}

    public static void setRewardedVideoListener(RewardedVideoListener rewardedVideoListener) {
        listener = rewardedVideoListener;
    }

    /** Shows the rewarded video: the listener, if one is set, gets the reward. */
    public static void showRewardedVideo(String placement) {
        if (listener != null) {
            listener.onRewardedVideoAdRewarded();
        }
    }
}
