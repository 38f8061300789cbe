/** Stand-in for the AdMob Facebook mediation extras, for running the app without the ad network. */
package com.google.ads.mediation.facebook;

import android.os.Bundle;

public class FacebookExtras {
    /** Native banner flag. */
    public static boolean a;

    public Bundle a() {
        Bundle extras = new Bundle();
        extras.putBoolean("native_banner", a);
        return extras;
    }
}
