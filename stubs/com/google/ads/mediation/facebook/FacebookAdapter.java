/** Stand-in for the AdMob Facebook mediation adapter, for running the app without the ad network. */
package com.google.ads.mediation.facebook;

public class FacebookAdapter {}
