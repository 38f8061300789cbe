/** Stand-in for the AppLovin SDK's entry point, for running the app without the ad network. */
package com.applovin.sdk;

import android.content.Context;

/**
 * Init calls back at once with an empty configuration and skips the context form; the real SDK
 * initialises asynchronously.
 */
public class AppLovinSdk {
    static final AppLovinSdk INSTANCE = new AppLovinSdk();
    final AppLovinSdkSettings settings = new AppLovinSdkSettings();

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration config);
    }

    public static AppLovinSdk getInstance(Context context) {
        return INSTANCE;
    }

    public static void initializeSdk(Context context) {}

    public void initializeSdk(SdkInitializationListener listener) {
        listener.onSdkInitialized(new AppLovinSdkConfiguration());
    }

    public void setMediationProvider(String provider) {}

    public AppLovinSdkSettings getSettings() {
        return settings;
    }
}
