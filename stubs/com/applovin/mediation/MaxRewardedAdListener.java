/** Stand-in for the AppLovin MAX rewarded-ad listener, for running the app without the ad network. */
package com.applovin.mediation;

public interface MaxRewardedAdListener {
    void onUserRewarded();
}
