package com.lanvalin.walljson.fragment;

import android.widget.Toast;

import com.android.volley.p;
import com.android.volley.r;

/**
 * Reports a failed recent wallpapers request as a short toast.
 */
public final class WallpaperErrorListener implements p.a {

    public final RecentFragment fragment;

    public WallpaperErrorListener(RecentFragment recentFragment) {
        this.fragment = recentFragment;
    }

    @Override
    public final void a(r volleyError) {
        // getActivity() is null once the fragment is detached.
        Toast.makeText(fragment.getActivity(), "Error" + volleyError.toString(), Toast.LENGTH_SHORT).show();
    }
}
