package com.lanvalin.walljson.slider.callback;

/**
 * Told when the menu starts moving (a drag or an animation) and when it has settled.
 */
public interface DragStateListener {

    void onDragStart();

    void onDragEnd(boolean isMenuOpened);
}
