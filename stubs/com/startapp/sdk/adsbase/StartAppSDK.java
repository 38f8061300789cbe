/** Stand-in for the StartApp SDK's init, for running the app without the ad network. */
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppSDK {
    public static void init(Context context, String appId, boolean returnAds) {}

    public static void setUserConsent(Context context, String type, long timestamp, boolean enabled) {}
}
