/** Stand-in for the Google Mobile Ads SDK's ad listener, for running the app without the ad network. */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {}
}
