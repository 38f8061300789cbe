/** Stand-in for the Google Mobile Ads SDK's app-open ad, for running the app without the ad network. */
package com.google.android.gms.ads.appopen;

import android.content.Context;
import com.google.android.gms.ads.AdRequest;

public class AppOpenAd {
    public interface AppOpenAdLoadCallback {
        void onAdLoaded(AppOpenAd ad);
    }

    /** Loads without the context, so a null one is fine. */
    public static void load(Context context, String adUnitId, AdRequest request, int orientation, AppOpenAdLoadCallback callback) {
        callback.onAdLoaded(new AppOpenAd());
    }
}
