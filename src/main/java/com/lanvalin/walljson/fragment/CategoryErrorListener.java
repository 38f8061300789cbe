package com.lanvalin.walljson.fragment;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Reports a failed category request as a short toast.
 */
public final class CategoryErrorListener implements Response.ErrorListener {

    public final CategoryFragment fragment;

    public CategoryErrorListener(CategoryFragment categoryFragment) {
        this.fragment = categoryFragment;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        // getActivity() is null once the fragment is detached.
        Toast.makeText(fragment.getActivity(), "Error" + volleyError.toString(), Toast.LENGTH_SHORT).show();
    }
}
