/*
 * Handles a successful recent-wallpapers request for RecentFragment. It closes the loading dialog
 * and builds a Featured from id, name_category, title and image for each "Data" entry. Each one is
 * appended to the fragment's wallpapers and shown through a WallpaperAdapter2. When selectMainAds
 * is "ADMOB" or "APPLOVIN-M", the grid instead gets a NativeAdInsertAdapter that wraps that
 * adapter.
 */
package com.lanvalin.walljson.fragment;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.android.volley.Response;
import com.lanvalin.walljson.adapter.NativeAdInsertAdapter;
import com.lanvalin.walljson.adapter.WallpaperAdapter2;
import com.lanvalin.walljson.model.Featured;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class WallpaperResponseListener implements Response.Listener {

    public final RecentFragment fragment;
    public final ProgressDialog dialog;

    public WallpaperResponseListener(RecentFragment recentFragment, ProgressDialog dialog) {
        this.fragment = recentFragment;
        this.dialog = dialog;
    }

    @Override
    public final void onResponse(Object response) {
        String Response = (String) response;
        dialog.dismiss();

        try {
            JSONObject jsonObject = new JSONObject(Response);
            JSONArray jsonArray = jsonObject.getJSONArray("Data");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                // Unlike the category and "More" parsers, the id is kept here and passed to
                // Featured. A missing key in any entry throws JSONException and ends the loop with
                // the entries before it already added.
                Featured wallpaper = new Featured(object.getInt("id"), object.getString("name_category"), object.getString("title"), object.getString("image"));
                fragment.wallpapers.add(wallpaper);
            }
            // fragment.adapter keeps this plain adapter even when the grid is then given the
            // ad-wrapping one below.
            fragment.adapter = new WallpaperAdapter2(fragment.wallpapers, fragment.getContext());
            fragment.recyclerView.setAdapter(fragment.adapter);

            if (androidx.appcompat.a.selectMainAds.equals("ADMOB") || androidx.appcompat.a.selectMainAds.equals("APPLOVIN-M")) {
                // wrap the wallpaper adapter so that native ads are inserted into the list
                NativeAdInsertAdapter.NativeAdConfigBuilder builder = NativeAdInsertAdapter.NativeAdConfigBuilder.create(fragment.adapter);
                // The interval is set on the builder's config before build(), so the adapter it
                // builds is created after this value is in place.
                builder.config.interval = 4;
                NativeAdInsertAdapter nativeAdAdapter = builder.build();
                fragment.recyclerView.setAdapter(nativeAdAdapter);
            }

        } catch (JSONException e) {
            // Shown as a long toast, as the asset path does, unless the screen was left.
            if (fragment.getActivity() != null) {
                Toast.makeText(fragment.getActivity(), e.toString(), Toast.LENGTH_LONG).show();
            }
        }
    }
}
