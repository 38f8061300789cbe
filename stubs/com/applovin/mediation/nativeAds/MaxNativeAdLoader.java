/** Stand-in for the AppLovin MAX native-ad loader, for running the app without the ad network. */
package com.applovin.mediation.nativeAds;

import android.content.Context;
import com.applovin.mediation.MaxAdRevenueListener;

public class MaxNativeAdLoader {
    MaxAdRevenueListener revenueListener;
    MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {}

    public void setRevenueListener(MaxAdRevenueListener listener) {
        revenueListener = listener;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    /** Fills the view's title, hands the view to the native-ad listener and reports the revenue. */
    public void loadAd(MaxNativeAdView view) {
        view.getTitleTextView().setText("Ad: AppLovin MAX native");
        listener.onNativeAdLoaded(view);
        revenueListener.onAdRevenuePaid();
    }
}
