/** Stand-in for one of the ad helper's Google Mobile Ads init listeners, for running the app without the ad network. */
package com.aliendroid.alienads;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class q implements OnInitializationCompleteListener {
    public void onInitializationComplete(InitializationStatus status) {}
}
