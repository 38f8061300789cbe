/*
 * Handles a successful category request from CategoryFragment. It parses the body the same way the
 * fragment parses its asset, appends each "Categories" entry to the fragment's list, and sets a
 * new CategoryAdapter on its grid.
 */
package com.lanvalin.walljson.fragment;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.android.volley.Response;
import com.lanvalin.walljson.adapter.CategoryAdapter;
import com.lanvalin.walljson.model.Category;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CategoryResponseListener implements Response.Listener {

    public final CategoryFragment fragment;
    public final ProgressDialog dialog;

    public CategoryResponseListener(CategoryFragment categoryFragment, ProgressDialog dialog) {
        this.fragment = categoryFragment;
        this.dialog = dialog;
    }

    @Override
    public final void onResponse(Object response) {
        // Volley's raw Listener passes an Object; the StringRequest that registers this listener
        // delivers the body as a String.
        String Response = (String) response;
        // The dialog is dismissed before parsing, so it closes even when the JSON is rejected.
        dialog.dismiss();
        try {
            JSONObject jsonObject = new JSONObject(Response);
            JSONArray jsonArray = jsonObject.getJSONArray("Categories");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);

                // the id is only required to be present, it is not used
                object.getInt("id");
                String name = object.getString("name_category");
                String image = object.getString("image");
                Category obj = new Category(name, image);
                fragment.categories.add(obj);
            }
            // The fragment's own adapter field is replaced, so the fragment and this listener
            // refer to the same adapter afterwards.
            fragment.adapter = new CategoryAdapter(fragment.categories, fragment.getContext());
            fragment.recyclerView.setAdapter(fragment.adapter);
        } catch (JSONException e) {
            // Shown as a long toast, as the asset path does, unless the screen was left.
            if (fragment.getActivity() != null) {
                Toast.makeText(fragment.getActivity(), e.toString(), Toast.LENGTH_LONG).show();
            }
        }
    }
}
