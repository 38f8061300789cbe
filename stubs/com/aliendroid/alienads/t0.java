/** Stand-in for one of the ad helper's Unity rewarded-ad show listeners, for running the app without the ad network. */
package com.aliendroid.alienads;

import com.unity3d.mediation.IRewardedAdShowListener;
import com.unity3d.mediation.RewardedAd;

public class t0 implements IRewardedAdShowListener {
    public void onUserRewarded(RewardedAd ad) {
        h0.b = true;
    }
}
