/*
 * Feeds SlidingRootNav's progress and movement callbacks to an ActionBarDrawerToggle as drawer
 * events, naming the same drawer view each time. A start becomes the dragging state. At the end
 * the opened or closed callback comes first and idle after it, so the toggle sees the settled
 * state last.
 */
package com.lanvalin.walljson.slider.util;

import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;

import com.lanvalin.walljson.slider.callback.DragListener;
import com.lanvalin.walljson.slider.callback.DragStateListener;

/**
 * Passes menu progress and drag state to an ActionBarDrawerToggle as drawer events, so its
 * hamburger icon follows the menu.
 */
public class DrawerListenerAdapter implements DragListener, DragStateListener {

    private final ActionBarDrawerToggle adaptee;
    /**
     * Only handed back to the toggle as the drawer argument; this class reads nothing from it.
     */
    private final View drawer;

    public DrawerListenerAdapter(ActionBarDrawerToggle adaptee, View drawer) {
        this.adaptee = adaptee;
        this.drawer = drawer;
    }

    @Override
    public void onDrag(float progress) {
        adaptee.onDrawerSlide(drawer, progress);
    }

    @Override
    public void onDragStart() {
        adaptee.onDrawerStateChanged(DrawerLayout.STATE_DRAGGING);
    }

    @Override
    public void onDragEnd(boolean isMenuOpened) {
        if (isMenuOpened) {
            adaptee.onDrawerOpened(drawer);
        } else {
            adaptee.onDrawerClosed(drawer);
        }
        adaptee.onDrawerStateChanged(DrawerLayout.STATE_IDLE);
    }
}
