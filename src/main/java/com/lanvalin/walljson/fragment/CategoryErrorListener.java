package com.lanvalin.walljson.fragment;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Closes the loading dialog and reports a failed category request as a short toast.
 */
public final class CategoryErrorListener implements Response.ErrorListener {

    public final CategoryFragment fragment;
    public final ProgressDialog dialog;

    public CategoryErrorListener(CategoryFragment categoryFragment, ProgressDialog dialog) {
        this.fragment = categoryFragment;
        this.dialog = dialog;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        dialog.dismiss();
        // getActivity() is null once the fragment is detached; a left screen shows no toast.
        if (fragment.getActivity() != null) {
            Toast.makeText(fragment.getActivity(), "Error" + volleyError.toString(), Toast.LENGTH_SHORT).show();
        }
    }
}
