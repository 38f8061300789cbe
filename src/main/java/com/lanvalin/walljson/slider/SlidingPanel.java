package com.lanvalin.walljson.slider;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;

/**
 * Holds panel settings in public fields. It starts on the left, enabled and closed.
 */
public final class SlidingPanel {

  public ViewGroup container;
  public ArrayList menuItems;
  public ArrayList contentItems;
  public Activity activity;
  public View contentView;
  public Direction direction;
  public int edgeSize;
  public ArrayList callbacks;
  public Toolbar toolbar;
  public boolean opened;
  public boolean enabled;
  public Bundle savedState;
  public int index;

  public SlidingPanel(Activity activity) {
    this.activity = activity;
    this.menuItems = new ArrayList();
    this.contentItems = new ArrayList();
    this.callbacks = new ArrayList();
    this.direction = Direction.LEFT;
    final float density = activity.getResources().getDisplayMetrics().density;
    // The edge is 180 dp converted to pixels, e.g. 360 px at density 2.0.
    this.edgeSize = Math.round(180 * density);
    this.enabled = true;
  }
}
