package com.lanvalin.walljson.slider.transform;

import android.view.View;

/**
 * Reshapes the content view for a drag progress from 0 (menu closed) to 1 (menu opened).
 */
public interface RootTransformation {

    void transform(float dragProgress, View rootView);
}
