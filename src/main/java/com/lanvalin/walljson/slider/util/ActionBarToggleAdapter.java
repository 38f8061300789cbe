package com.lanvalin.walljson.slider.util;

import android.content.Context;

import androidx.drawerlayout.widget.DrawerLayout;

import com.lanvalin.walljson.slider.SlidingRootNav;

/**
 * The DrawerLayout an ActionBarDrawerToggle needs. It is never added to the view tree: the
 * toggle's questions and its open/close requests, which all name the start drawer, are answered
 * by the adaptee.
 */
public class ActionBarToggleAdapter extends DrawerLayout {

    private SlidingRootNav adaptee;

    public ActionBarToggleAdapter(Context context) {
        super(context);
    }

    public void setAdaptee(SlidingRootNav adaptee) {
        this.adaptee = adaptee;
    }

    @Override
    public void openDrawer(int gravity) {
        adaptee.openMenu();
    }

    @Override
    public void closeDrawer(int gravity) {
        adaptee.closeMenu();
    }

    @Override
    public boolean isDrawerOpen(int drawerGravity) {
        return adaptee.isMenuOpened();
    }

    @Override
    public boolean isDrawerVisible(int drawerGravity) {
        return !adaptee.isMenuClosed();
    }

    /**
     * A locked menu is reported locked in the state it is in, so the toggle leaves it there.
     */
    @Override
    public int getDrawerLockMode(int edgeGravity) {
        if (!adaptee.isMenuLocked()) {
            return LOCK_MODE_UNLOCKED;
        }
        return adaptee.isMenuClosed() ? LOCK_MODE_LOCKED_CLOSED : LOCK_MODE_LOCKED_OPEN;
    }
}
