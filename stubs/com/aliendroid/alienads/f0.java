/** Stand-in for the ad helper's AdMob native-ad listener, for running the app without the ad network. */
package com.aliendroid.alienads;

import android.app.Activity;
import android.widget.RelativeLayout;
import com.google.android.gms.ads.AdListener;

// It would load the backup native ad on failure; stand-in loads never fail.
public class f0 extends AdListener {
    public f0(String backup, Activity activity, String backupId, RelativeLayout layout) {}
}
