/** Stand-in for the AppLovin SDK's settings, for running the app without the ad network. */
package com.applovin.sdk;

public class AppLovinSdkSettings {
    boolean muted;

    public boolean isMuted() {
        return muted;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }
}
