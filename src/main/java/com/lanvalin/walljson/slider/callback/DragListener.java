package com.lanvalin.walljson.slider.callback;

/**
 * Told every change of the menu progress, from 0 (closed) to 1 (opened), during drags and
 * animations alike.
 */
public interface DragListener {

    void onDrag(float progress);
}
