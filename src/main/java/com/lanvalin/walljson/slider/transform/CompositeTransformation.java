/*
 * Lets several root transformations act as one, handing each the same progress and view in turn. A
 * later transformation that sets the same view property overwrites an earlier one.
 */
package com.lanvalin.walljson.slider.transform;

import android.view.View;

import java.util.List;

/**
 * Applies each transformation in list order.
 */
public class CompositeTransformation implements RootTransformation {

    private final List<RootTransformation> transformations;

    public CompositeTransformation(List<RootTransformation> transformations) {
        this.transformations = transformations;
    }

    @Override
    public void transform(float dragProgress, View rootView) {
        for (RootTransformation transformation : transformations) {
            transformation.transform(dragProgress, rootView);
        }
    }
}
