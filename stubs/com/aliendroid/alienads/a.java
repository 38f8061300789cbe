/** Stand-in for the ad helper's AppLovin SDK init listeners, for running the app without the ad network. */
package com.aliendroid.alienads;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

public class a implements AppLovinSdk.SdkInitializationListener {
    public static final a d_3 = new a(), e = new a(), g = new a(), h = new a(), i = new a(), j = new a();

    public void onSdkInitialized(AppLovinSdkConfiguration config) {}
}
