/** Stand-in for the ad helper's banners: each puts a labelled view into the layout, for running the app without the ad network. */
package com.aliendroid.alienads;

import android.app.Activity;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Each banner call ignores its ids, keys and backup network and swaps the layout's children for a
 * text label naming the network; no ad is requested, unlike the real helper.
 */
public class g {
    static void put(RelativeLayout layout, String network) {
        TextView label = new TextView(layout.getContext());
        label.setText("Ad: " + network);
        layout.removeAllViews();
        layout.addView(label);
    }

    public static void a(Activity act, RelativeLayout lay, String backup, String id, String backupId,
            String k1, String k2, String k3, String k4, String k5) {
        put(lay, "AdMob");
    }

    public static void b(Activity act, RelativeLayout lay, String backup, String id, String backupId) { put(lay, "AppLovin"); }

    public static void c(Activity act, RelativeLayout lay, String backup, String id, String backupId) { put(lay, "AppLovin MAX"); }

    public static void d(Activity act, RelativeLayout lay, String backup, String id, String backupId) { put(lay, "Facebook"); }

    public static void e(Activity act, RelativeLayout lay, String backup, String id, String backupId) { put(lay, "Google Ad Manager"); }

    public static void f(Activity act, RelativeLayout lay, String backup, String id, String backupId) { put(lay, "ironSource"); }

    public static void g(Activity act, RelativeLayout lay, String backup, String backupId) { put(lay, "StartApp"); }

    public static void h(Activity act, RelativeLayout lay, String backup, String id, String backupId) { put(lay, "Unity"); }
}
