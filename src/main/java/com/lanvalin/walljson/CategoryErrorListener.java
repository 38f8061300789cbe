package com.lanvalin.walljson;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Failure callback for the remote load. It closes the loading dialog and shows a short toast, and
 * does not fall back to the bundled asset.
 */
public final class CategoryErrorListener implements Response.ErrorListener {
    public final CategoryActivity activity;
    public final ProgressDialog dialog;

    public CategoryErrorListener(CategoryActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        dialog.dismiss();
        Toast.makeText(activity, "Error" + error.toString(), Toast.LENGTH_SHORT).show();
    }
}
