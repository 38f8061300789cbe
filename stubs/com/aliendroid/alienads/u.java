/** Stand-in for the ad helper's interstitial loads, for running the app without the ad network. */
package com.aliendroid.alienads;

import android.app.Activity;

// The app never shows an interstitial, so the stand-in keeps none.
public class u {
    public static void a(Activity act, String backup, String id, String backupId,
            String k1, String k2, String k3, String k4, String k5) {}

    public static void b(Activity act, String backup, String id, String backupId) {}

    public static void c(Activity act, String backup, String id, String backupId) {}

    public static void d(Activity act, String backup, String id, String backupId) {}

    public static void e(Activity act, String backup, String id, String backupId) {}

    public static void f(Activity act, String backup, String id, String backupId) {}

    public static void g(Activity act, String backup, String backupId) {}

    public static void h(Activity act, String backup, String id, String backupId) {}
}
