/** Stand-in for the ad helper's AppLovin start-up, for running the app without the ad network. */
package com.aliendroid.alienads;

import android.app.Activity;
import com.applovin.sdk.AppLovinSdk;

public class s {
    // The backup network's stand-in needs no init to serve ads, so mediasi and appId go unused.
    public static void a(Activity activity, String mediasi, String appId) {
        AppLovinSdk.initializeSdk(activity);
    }

    public static void b(Activity activity, String mediasi, String appId) {
        AppLovinSdk sdk = AppLovinSdk.getInstance(activity);
        sdk.setMediationProvider("max");
        sdk.initializeSdk(com.aliendroid.alienads.a.e);
    }
}
