// Stand-in for the Google Play in-app review service (nothing to connect to here).
package com.google.android.play.core.review;

import android.content.Context;

public class zzi {
    public zzi(Context context) {
    }
}
