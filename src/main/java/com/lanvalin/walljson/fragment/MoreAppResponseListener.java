/*
 * Handles a successful "More" request from MoreAppFragment. It parses the body like the fragment's
 * asset path, appends a Wallpaper built from title, image and link for each "More" entry to the
 * fragment's items, and sets a new MoreAppsAdapter on its grid.
 */
package com.lanvalin.walljson.fragment;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.android.volley.Response;
import com.lanvalin.walljson.adapter.MoreAppsAdapter;
import com.lanvalin.walljson.model.Wallpaper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MoreAppResponseListener implements Response.Listener {

    public final MoreAppFragment fragment;
    public final ProgressDialog dialog;


    public MoreAppResponseListener(MoreAppFragment moreAppFragment, ProgressDialog dialog) {
        this.fragment = moreAppFragment;
        this.dialog = dialog;
    }

    @Override
    public final void onResponse(Object response) {
        // The StringRequest using this listener delivers the body as a String, passed here through
        // the raw Object parameter.
        String Response = (String) response;
        // Closed before parsing, so the dialog also goes away when the JSON fails.
        dialog.dismiss();
        try {
            JSONObject jsonObject = new JSONObject(Response);
            JSONArray jsonArray = jsonObject.getJSONArray("More");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                // the id is only required to be present, it is not used
                object.getInt("id");
                String title = object.getString("title");
                String image = object.getString("image");
                String link = object.getString("link");
                Wallpaper wallpaper = new Wallpaper(title, image, link);
                fragment.items.add(wallpaper);
            }
            // Replaces the fragment's adapter field, so the fragment keeps a reference to the
            // adapter now on screen.
            fragment.adapter = new MoreAppsAdapter(fragment.items, fragment.getContext());
            fragment.recyclerView.setAdapter(fragment.adapter);
        } catch (JSONException e) {
            // Shown as a long toast, as the asset path does, unless the screen was left.
            if (fragment.getActivity() != null) {
                Toast.makeText(fragment.getActivity(), e.toString(), Toast.LENGTH_LONG).show();
            }
        }
    }
}
