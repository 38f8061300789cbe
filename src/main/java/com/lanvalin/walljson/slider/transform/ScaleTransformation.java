package com.lanvalin.walljson.slider.transform;

import android.view.View;

/**
 * Shrinks the content around its centre from full size when closed to 0.65 when opened.
 */
public class ScaleTransformation implements RootTransformation {

    private static final float END_SCALE = 0.65f;

    @Override
    public void transform(float dragProgress, View rootView) {
        float scale = 1f - (1f - END_SCALE) * dragProgress;
        rootView.setScaleX(scale);
        rootView.setScaleY(scale);
    }
}
