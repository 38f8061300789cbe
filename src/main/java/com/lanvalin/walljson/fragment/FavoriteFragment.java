/*
 * Shows the saved favourite wallpapers in a two-column grid. Each time the view is created, it
 * loads them from FavoriteStore and hands that list to a WallpaperAdapter.
 */
package com.lanvalin.walljson.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fonkapp.bluebutterfly.R;
import com.lanvalin.walljson.adapter.WallpaperAdapter;
import com.lanvalin.walljson.config.FavoriteStore;
import com.lanvalin.walljson.model.Featured;

import java.util.ArrayList;

public class FavoriteFragment extends Fragment {
    public ArrayList<Featured> favorites;
    public FragmentActivity activity;
    public RecyclerView recyclerView;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        activity=getActivity();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_recent, container, false);
        // Taken again here because the store needs a Context to reach its preferences, and the
        // adapter gets the same activity.
        activity = getActivity();
        FavoriteStore favoriteStore = new FavoriteStore();
        // Null when nothing has been saved yet. The list is read once here, so anything saved
        // later only shows after the view is created again.
        favorites = favoriteStore.loadFavorites(activity);
        recyclerView = rootView.findViewById(R.id.recWall);
        recyclerView.setHasFixedSize(true);
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 2);
        recyclerView.setLayoutManager(layoutManager);

        WallpaperAdapter adapter = new WallpaperAdapter(favorites, activity);
        recyclerView.setAdapter(adapter);
        getActivity().setTitle(R.string.fav);
        return rootView;
    }
}
