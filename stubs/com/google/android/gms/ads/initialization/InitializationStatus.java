/** Stand-in for the Google Mobile Ads SDK's init status, for running the app without the ad network. */
package com.google.android.gms.ads.initialization;

public class InitializationStatus {}
