/** Stand-in for the StartApp SDK's rewarded ad, for running the app without the ad network. */
package com.startapp.sdk.adsbase;

import com.startapp.sdk.adsbase.adlisteners.VideoListener;

public class StartAppAd {
    VideoListener listener;

    public static void disableSplash() {}

    public void setVideoListener(VideoListener listener) {
        this.listener = listener;
    }

    public boolean isReady() {
        return true;
    }

    public void showAd() {
        listener.onVideoCompleted();
    }
}
