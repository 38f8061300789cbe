/** Stand-in for the ad helper's app-open ad holder, for running the app without the ad network. */
package com.aliendroid.alienads;

import android.content.Context;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class AlienOpenAds {
    /** Ad unit id. */
    public static String c;
    /** Context the ad loads with; the stand-in load does not need one. */
    public static Context d;
    /** The loaded ad. */
    public static AppOpenAd e;
    /** Load callback. */
    public static AppOpenAd.AppOpenAdLoadCallback f = ad -> e = ad;
}
