/** Stand-in for the Google Mobile Ads SDK's native ad, for running the app without the ad network. */
package com.google.android.gms.ads.nativead;

public class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
