/** Stand-in for the AppLovin MAX native-ad listener, for running the app without the ad network. */
package com.applovin.mediation.nativeAds;

public interface MaxNativeAdListener {
    void onNativeAdLoaded(MaxNativeAdView view);
}
