/** Stand-in for the ad helper's Unity rewarded-ad show listener, for running the app without the ad network. */
package com.aliendroid.alienads;

import android.app.Activity;
import com.unity3d.mediation.IRewardedAdShowListener;
import com.unity3d.mediation.RewardedAd;

public class u0 implements IRewardedAdShowListener {
    // The stand-in ad stays loaded after showing, so the reload arguments go unused.
    public u0(String backup, Activity activity, String backupId) {}

    public void onUserRewarded(RewardedAd ad) {
        h0.b = true;
    }
}
