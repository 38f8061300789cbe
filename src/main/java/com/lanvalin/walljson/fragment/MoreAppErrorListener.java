package com.lanvalin.walljson.fragment;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Reports a failed "More" request as a short toast.
 */
public final class MoreAppErrorListener implements Response.ErrorListener {

    public final MoreAppFragment fragment;

    public MoreAppErrorListener(MoreAppFragment moreAppFragment) {
        this.fragment = moreAppFragment;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        // getActivity() is null once the fragment is detached.
        Toast.makeText(fragment.getActivity(), "Error" + volleyError.toString(), Toast.LENGTH_SHORT).show();
    }
}
