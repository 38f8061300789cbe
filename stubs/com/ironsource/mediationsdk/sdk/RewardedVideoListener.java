/** Stand-in for the ironSource SDK's rewarded-video listener, for running the app without the ad network. */
package com.ironsource.mediationsdk.sdk;

public interface RewardedVideoListener {
    void onRewardedVideoAdRewarded();
}
