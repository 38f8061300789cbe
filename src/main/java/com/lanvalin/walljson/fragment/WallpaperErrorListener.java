package com.lanvalin.walljson.fragment;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Closes the loading dialog and reports a failed recent wallpapers request as a short toast.
 */
public final class WallpaperErrorListener implements Response.ErrorListener {

    public final RecentFragment fragment;
    public final ProgressDialog dialog;

    public WallpaperErrorListener(RecentFragment recentFragment, ProgressDialog dialog) {
        this.fragment = recentFragment;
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
