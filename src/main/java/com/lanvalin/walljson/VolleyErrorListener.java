/*
 * Error callback for a Volley request started from SplashActivity; it reports the failure as a
 * short Toast on that activity.
 */
package com.lanvalin.walljson;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class VolleyErrorListener implements Response.ErrorListener {
    public final SplashActivity activity;

    public VolleyErrorListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // The text is "Error" joined directly to error.toString(), with no space or separator
        // between them.
        Toast.makeText(this.activity, new StringBuilder().append("Error")
                .append(error.toString()).toString(),
                Toast.LENGTH_SHORT).show();
    }
}
