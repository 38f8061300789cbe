package com.lanvalin.walljson.fragment;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Reports a failed recent wallpapers request as a short toast.
 */
public final class WallpaperErrorListener implements Response.ErrorListener {

    public final RecentFragment fragment;

    public WallpaperErrorListener(RecentFragment recentFragment) {
        this.fragment = recentFragment;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        // getActivity() is null once the fragment is detached.
        Toast.makeText(fragment.getActivity(), "Error" + volleyError.toString(), Toast.LENGTH_SHORT).show();
    }
}
