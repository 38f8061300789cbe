/** Stand-in for the AppLovin MAX native-ad view, for running the app without the ad network. */
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

public class MaxNativeAdView extends FrameLayout {
    final TextView title;

    /** Inflates the binder's layout into this view. */
    public MaxNativeAdView(MaxNativeAdViewBinder binder, Context context) {
        super(context);
        LayoutInflater.from(context).inflate(binder.layoutId, this);
        title = findViewById(binder.titleId);
    }

    public TextView getTitleTextView() {
        return title;
    }
}
