/** Stand-in for the ad helper's AppLovin rewarded-ad listener, for running the app without the ad network. */
package com.aliendroid.alienads;

import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdRewardListener;

public class b0 implements AppLovinAdRewardListener, AppLovinAdDisplayListener {
    public void userRewardVerified() {
        h0.b = true;
    }

    public void adHidden() {}
}
