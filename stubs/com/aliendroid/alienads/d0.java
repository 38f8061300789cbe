/** Stand-in for the ad helper's AppLovin MAX native-ad listener, for running the app without the ad network. */
package com.aliendroid.alienads;

import android.app.Activity;
import android.widget.RelativeLayout;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

public class d0 implements MaxNativeAdListener {
    final RelativeLayout layout;

    public d0(String backup, RelativeLayout layout, Activity activity, String backupId) {
        this.layout = layout;
    }

    public void onNativeAdLoaded(MaxNativeAdView view) {
        layout.removeAllViews();
        layout.addView(view);
    }
}
