/*
 * Persists the favourite wallpapers as one JSON array string under a single key in a private
 * SharedPreferences file, using Gson both ways. saveFavorites serialises the whole list, replacing
 * what was stored, and loadFavorites parses it back as a Featured array into a new ArrayList.
 */
package com.lanvalin.walljson.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.lanvalin.walljson.model.Featured;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class FavoriteStore {
  private static final String PREFS_NAME = "PRODUCT_APP";
  private static final String FAVORITES = "WebList_Favorite";

  public ArrayList<Featured> loadFavorites(Context context) {
    SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    if (settings.contains(FAVORITES)) {
      String jsonFavorites = settings.getString(FAVORITES, null);
      Gson gson = new Gson();
      Featured[] favoriteItems = gson.fromJson(jsonFavorites, Featured[].class);
      return new ArrayList<>(Arrays.asList(favoriteItems));
    }
    // Returns null rather than an empty list when nothing has been saved yet, so callers see null
    // until the first save.
    return null;
  }

  public void saveFavorites(Context context, List<Featured> favorites) {
    SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = settings.edit();
    Gson gson = new Gson();
    String jsonFavorites = gson.toJson(favorites, favorites.getClass());
    editor.putString(FAVORITES, jsonFavorites);
    // commit() writes synchronously before returning, so a load right after this call reads the
    // new list.
    editor.commit();
  }
}
