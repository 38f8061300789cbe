package com.lanvalin.walljson.fragment;

import android.widget.Toast;

import com.android.volley.p;
import com.android.volley.r;

/**
 * Reports a failed category request as a short toast.
 */
public final class CategoryErrorListener implements p.a {

    public final CategoryFragment fragment;

    public CategoryErrorListener(CategoryFragment categoryFragment) {
        this.fragment = categoryFragment;
    }

    @Override
    public final void a(r volleyError) {
        // getActivity() is null once the fragment is detached.
        Toast.makeText(fragment.getActivity(), "Error" + volleyError.toString(), Toast.LENGTH_SHORT).show();
    }
}
