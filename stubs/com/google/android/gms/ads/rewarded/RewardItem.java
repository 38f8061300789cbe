/** Stand-in for the Google Mobile Ads SDK's reward, for running the app without the ad network. */
package com.google.android.gms.ads.rewarded;

public class RewardItem {}
