package com.lanvalin.walljson.fragment;

import androidx.appcompat.widget.SearchView;

/**
 * Keeps a reference to the recent-wallpapers fragment it was created for.
 */
public final class SearchQueryListener implements SearchView.l {

  public final RecentFragment fragment;

  public SearchQueryListener(RecentFragment fragment) {
    this.fragment = fragment;
  }
}
