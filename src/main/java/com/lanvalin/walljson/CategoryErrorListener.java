package com.lanvalin.walljson;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Failure callback for the remote load. It only shows a short toast and does not fall back to the
 * bundled asset.
 */
public final class CategoryErrorListener implements Response.ErrorListener {
    public final CategoryActivity activity;

    public CategoryErrorListener(CategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        Toast.makeText(activity, "Error" + error.toString(), Toast.LENGTH_SHORT).show();
    }
}
