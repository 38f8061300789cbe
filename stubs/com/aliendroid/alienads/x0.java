/** Stand-in for the ad helper's Audience Network init listener, for running the app without the ad network. */
package com.aliendroid.alienads;

import com.facebook.ads.AudienceNetworkAds;

public class x0 implements AudienceNetworkAds.InitListener {
    public void onInitialized(AudienceNetworkAds.InitResult result) {}
}
