/** Stand-in for the Unity Mediation SDK's rewarded ad, for running the app without the ad network. */
package com.unity3d.mediation;

public class RewardedAd {
    public void show(IRewardedAdShowListener listener) {
        listener.onUserRewarded(this);
    }
}
