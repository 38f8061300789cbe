/** Stand-in for the Google Mobile Ads SDK's rewarded ad, for running the app without the ad network. */
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd {
    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        listener.onUserEarnedReward(new RewardItem());
    }
}
