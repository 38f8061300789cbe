/** Stand-in for the ad helper's Unity and AppLovin rewarded-ad listener, for running the app without the ad network. */
package com.aliendroid.alienads;

import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.unity3d.mediation.IRewardedAdShowListener;
import com.unity3d.mediation.RewardedAd;

public class z implements IRewardedAdShowListener, AppLovinAdRewardListener, AppLovinAdDisplayListener {
    public void onUserRewarded(RewardedAd ad) {
        h0.b = true;
    }

    public void userRewardVerified() {
        h0.b = true;
    }

    public void adHidden() {}
}
