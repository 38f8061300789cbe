/** Stand-in for the ad helper's AdMob native-ad listener, for running the app without the ad network. */
package com.aliendroid.alienads;

import android.app.Activity;
import android.widget.RelativeLayout;
import com.google.android.gms.ads.nativead.NativeAd;

public class e0 implements NativeAd.OnNativeAdLoadedListener {
    final RelativeLayout layout;

    public e0(String backup, Activity activity, RelativeLayout layout) {
        this.layout = layout;
    }

    public void onNativeAdLoaded(NativeAd ad) {
        g.put(layout, "AdMob native");
    }
}
