/*
 * On tap, takes the static instance in c.d_3 and passes it to c.a only when it is set, logging any
 * IllegalArgumentException under the "Pollfish" tag.
 */
package com.lanvalin.walljson.fragment;

import android.util.Log;
import android.view.View;

import com.pollfish.c;

public final class PollfishClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        try {
            c pollfish = c.d_3;
            if (pollfish != null) {
                c.a(pollfish);
            }
        } catch (IllegalArgumentException iae) {
            Log.e("Pollfish", iae.getMessage()); }
    }
}
