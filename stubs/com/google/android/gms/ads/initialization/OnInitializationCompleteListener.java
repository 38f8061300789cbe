/** Stand-in for the Google Mobile Ads SDK's init listener, for running the app without the ad network. */
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
