/*
 * Holds the settings and state of a sliding root menu: the activity, content and menu views,
 * toolbar, direction, drag distance, saved state, and the lists of transformations and drag
 * listeners. The constructor only fills defaults: empty lists, LEFT direction, a 180 dp drag
 * distance and clickable content while the menu is open. Everything else stays null, false or 0
 * until set.
 */
package com.lanvalin.walljson.slider;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.lanvalin.walljson.slider.callback.DragListener;
import com.lanvalin.walljson.slider.callback.DragStateListener;
import com.lanvalin.walljson.slider.transform.RootTransformation;

import java.util.ArrayList;

public final class SlidingPanel {

  public ViewGroup contentView;
  public ArrayList<RootTransformation> transformations;
  public ArrayList<DragListener> dragListeners;
  public Activity activity;
  public View menuView;
  public Direction gravity;
  public int dragDistance;
  public ArrayList<DragStateListener> dragStateListeners;
  public Toolbar toolbar;
  public boolean isMenuOpened;
  public boolean isContentClickableWhenMenuOpened;
  public Bundle savedState;
  public int menuLayoutRes;

  public SlidingPanel(Activity activity) {
    this.activity = activity;
    this.transformations = new ArrayList<>();
    this.dragListeners = new ArrayList<>();
    this.dragStateListeners = new ArrayList<>();
    this.gravity = Direction.LEFT;
    final float density = activity.getResources().getDisplayMetrics().density;
    // Converts 180 density-independent pixels to whole pixels, e.g. density 2.0 gives 360 and
    // density 1.5 gives 270.
    this.dragDistance = Math.round(180 * density);
    // Content taps stay active while the menu is open unless this is set to false.
    this.isContentClickableWhenMenuOpened = true;
  }
}
