/*
 * Click handler that calls a() on the activity's appUpdateManager each time the view is clicked.
 */
package com.lanvalin.walljson;

import android.view.View;

public final class MainClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        activity.appUpdateManager.a();
    }
}
