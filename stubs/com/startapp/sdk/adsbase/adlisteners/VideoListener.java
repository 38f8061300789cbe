/** Stand-in for the StartApp SDK's rewarded-video listener, for running the app without the ad network. */
package com.startapp.sdk.adsbase.adlisteners;

public interface VideoListener {
    void onVideoCompleted();
}
