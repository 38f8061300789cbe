/** Stand-in for the AppLovin SDK's reward listener, for running the app without the ad network. */
package com.applovin.sdk;

public interface AppLovinAdRewardListener {
    void userRewardVerified();
}
