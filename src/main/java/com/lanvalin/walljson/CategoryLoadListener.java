/*
 * Volley success callback for the remote category request that CategoryActivity starts. It
 * dismisses the loading dialog, parses the response string as JSON, and appends to the activity's
 * categories list each entry of the "Data" array whose name_category equals
 * CategoryAdapter.selectedCategory. The filled list then backs a new WallpaperAdapter2 on the
 * activity's RecyclerView. For the ADMOB and APPLOVIN-M settings of a.selectMainAds, that adapter
 * is wrapped in a NativeAdInsertAdapter.
 */
package com.lanvalin.walljson;

import android.app.ProgressDialog;
import android.widget.Toast;

import androidx.appcompat.a;

import com.android.volley.Response;
import com.lanvalin.walljson.adapter.CategoryAdapter;
import com.lanvalin.walljson.adapter.NativeAdInsertAdapter;
import com.lanvalin.walljson.adapter.WallpaperAdapter2;
import com.lanvalin.walljson.model.Featured;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CategoryLoadListener implements Response.Listener {
    public final CategoryActivity activity;
    public final ProgressDialog dialog;

    public CategoryLoadListener(CategoryActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onResponse(Object response) {
        String json = (String) response;
        // Dismissed before parsing, so the dialog closes even when the JSON is malformed and the
        // catch runs.
        dialog.dismiss();
        try {
            JSONObject jsonObject = new JSONObject(json);
            JSONArray jsonArray = jsonObject.getJSONArray("Data");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject itemObject = jsonArray.getJSONObject(i);

                // The match is exact and case-sensitive. Entries of other categories are skipped
                // and never reach the list.
                if (itemObject.getString("name_category").equals(CategoryAdapter.selectedCategory)) {
                    Featured f = new Featured(
                            itemObject.getInt("id"),
                            itemObject.getString("name_category"),
                            itemObject.getString("title"),
                            itemObject.getString("image")
                    );
                    activity.categories.add(f);
                }
            }

            activity.adapter = new WallpaperAdapter2(activity.categories, activity);
            activity.recyclerView.setAdapter(activity.adapter);

            if (a.selectMainAds.equals("ADMOB") || a.selectMainAds.equals("APPLOVIN-M")) {
                NativeAdInsertAdapter.NativeAdConfigBuilder nativeAdConfigBuilder =
                        NativeAdInsertAdapter.NativeAdConfigBuilder.create(activity.adapter);

                // An interval of 5 sets the ad insert point, the same value the asset path in
                // CategoryActivity uses.
                nativeAdConfigBuilder.config.interval = 5;

                NativeAdInsertAdapter nativeAdInsertAdapter = nativeAdConfigBuilder.build();
                // The ad adapter, built on top of the one created above, replaces it as the
                // RecyclerView's adapter.
                activity.recyclerView.setAdapter(nativeAdInsertAdapter);
            }

        } catch (JSONException e) {
            // Parse errors are shown as a long toast, as in the asset path. Rows added before the
            // failure stay in categories, but no adapter is set.
            Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
        }
    }
}
