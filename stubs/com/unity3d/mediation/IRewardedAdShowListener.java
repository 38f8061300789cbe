/** Stand-in for the Unity Mediation SDK's rewarded-ad show listener, for running the app without the ad network. */
package com.unity3d.mediation;

public interface IRewardedAdShowListener {
    void onUserRewarded(RewardedAd ad);
}
