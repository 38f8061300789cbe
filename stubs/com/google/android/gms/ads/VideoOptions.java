/** Stand-in for the Google Mobile Ads SDK's video options, for running the app without the ad network. */
package com.google.android.gms.ads;

public class VideoOptions {
    public static class Builder {
        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
