package com.lanvalin.walljson;

import android.widget.Toast;

import com.android.volley.p;
import com.android.volley.r;

public final class VolleyErrorListener implements p.a {
    public final SplashActivity activity;

    public VolleyErrorListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(r error) {
        // Prints "Error" directly followed by the error's toString(), with no separator between
        // them.
        Toast.makeText(this.activity, new StringBuilder().append("Error")
                .append(error.toString()).toString(),
                Toast.LENGTH_SHORT).show();
    }
}
