/** Stand-in for the ad helper's AppLovin MAX native-ad holder, for running the app without the ad network. */
package com.aliendroid.alienads;

import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

public class g0 {
    public static MaxNativeAdLoader b;
    public static MaxNativeAdView c;
}
