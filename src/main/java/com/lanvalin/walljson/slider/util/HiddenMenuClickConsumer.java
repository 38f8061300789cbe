package com.lanvalin.walljson.slider.util;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.lanvalin.walljson.slider.SlidingRootNav;

/**
 * Transparent layer between the menu and the content. While the menu is closed it takes every
 * touch the content leaves unhandled, so the hidden menu below never receives one. While the
 * menu is open or moving, touches pass through to the menu. Taps on the content of an open
 * menu are closed by SlidingRootNav itself.
 */
public class HiddenMenuClickConsumer extends View {

    private SlidingRootNav menuHost;

    public HiddenMenuClickConsumer(Context context) {
        super(context);
    }

    public void setMenuHost(SlidingRootNav menuHost) {
        this.menuHost = menuHost;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return menuHost.isMenuClosed();
    }
}
