package com.lanvalin.walljson.fragment;

import androidx.appcompat.widget.SearchView;

import com.lanvalin.walljson.adapter.WallpaperAdapter2;
import com.lanvalin.walljson.model.Featured;

import java.util.ArrayList;

/**
 * Keeps a reference to the recent-wallpapers fragment it was created for.
 */
public final class SearchQueryListener implements SearchView.OnQueryTextListener {

  public final RecentFragment fragment;

  public SearchQueryListener(RecentFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean onQueryTextSubmit(String query) {
    return false;
  }

  /**
   * Shows the wallpapers whose title (url) holds the text, ignoring case; empty text shows all.
   * A new WallpaperAdapter2 also replaces its static list, so a tap opens the matching detail.
   */
  @Override
  public boolean onQueryTextChange(String text) {
    ArrayList<Featured> matches = new ArrayList<>();
    for (Featured wallpaper : fragment.wallpapers) {
      if (wallpaper.url.toLowerCase().contains(text.toLowerCase())) {
        matches.add(wallpaper);
      }
    }
    fragment.recyclerView.setAdapter(new WallpaperAdapter2(matches, fragment.getContext()));
    return true;
  }
}
