package com.lanvalin.walljson.slider.transform;

import android.view.View;

/**
 * Raises the content from no elevation when closed to the given elevation in pixels when opened.
 */
public class ElevationTransformation implements RootTransformation {

    private final float elevation;

    public ElevationTransformation(float elevation) {
        this.elevation = elevation;
    }

    @Override
    public void transform(float dragProgress, View rootView) {
        rootView.setElevation(elevation * dragProgress);
    }
}
