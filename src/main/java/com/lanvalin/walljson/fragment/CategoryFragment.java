/*
 * Shows wallpaper categories in a two-column grid, taking them from a network request or from the
 * bundled wallpaper.json asset. onCreateView builds the grid and a fresh categories list. When
 * onOffData is "1" and a connected network exists, it sends a Volley string request whose
 * listeners fill that list and attach the adapter. Otherwise loadCategories parses the asset
 * directly. Both paths read the same "Categories" array of objects with id, name_category and
 * image, and they share this fragment's public fields with the listeners.
 */
package com.lanvalin.walljson.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.fonkapp.bluebutterfly.R;
import com.lanvalin.walljson.adapter.CategoryAdapter;
import com.lanvalin.walljson.model.Category;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CategoryFragment extends Fragment {

    public CategoryAdapter adapter;
    public RecyclerView recyclerView;
    public ArrayList<Category> categories;
    public FragmentActivity activity;

    /**
     * Reads the asset, appends one Category per "Categories" entry to categories, then sets a new
     * CategoryAdapter on the grid. It needs activity, categories and recyclerView set first, which
     * onCreateView does before calling it. A JSONException, such as any entry missing a key, stops
     * parsing and shows its message as a long toast, and no adapter is set.
     */
    public final void loadCategories() {
        try {
            String jsonstore = null;
            try {
                InputStream is = activity.getAssets().open("wallpaper.json");
                int size = is.available();
                byte[] buffer = new byte[size];
                is.read(buffer);
                is.close();
                jsonstore = new String(buffer, StandardCharsets.UTF_8);
            } catch (IOException e) {
                e.printStackTrace();
            }
            JSONObject jsonObject = new JSONObject(jsonstore);
            JSONArray jsonArray = jsonObject.getJSONArray("Categories");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                // the id is only required to be present, it is not used
                object.getInt("id");
                String name = object.getString("name_category");
                String image = object.getString("image");
                Category obj = new Category(name, image);
                categories.add(obj);
            }
            adapter = new CategoryAdapter(categories, getContext());
            recyclerView.setAdapter(adapter);
        } catch (JSONException e) {
            Toast.makeText(getContext(), e.toString(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        activity = getActivity();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_recent, container, false);
        recyclerView = rootView.findViewById(R.id.recWall);
        recyclerView.setHasFixedSize(true);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerView.setLayoutManager(layoutManager);
        // A new list each time the view is created, so returning to this screen does not add the
        // categories a second time.
        categories = new ArrayList<>();
        // Set again here because loadCategories opens the asset through this field.
        activity = getActivity();
        if (androidx.appcompat.a.onOffData.equals("1")) { //1 Online
            ConnectivityManager conMgr =  (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            boolean isConnected = false;
            NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
            // The device counts as online only when there is an active network that reports itself
            // both connected and available. Otherwise the asset is used even in online mode.
            if (activeNetwork != null && activeNetwork.isConnected() && activeNetwork.isAvailable()) {
                isConnected = true;
            }

            if (isConnected) {
                // The response and error listeners close this dialog.
                final ProgressDialog dialog = new ProgressDialog(getActivity());
                dialog.setMessage("Loading...");
                dialog.show();
                StringRequest jsonObjReq = new StringRequest(androidx.appcompat.a.jsonUrl,
                        new CategoryResponseListener(this, dialog),
                        new CategoryErrorListener(this, dialog)
                );
                // Volley delivers the result on the main thread to one of the two listeners. Until
                // then the grid has no adapter.
                Volley.newRequestQueue(getActivity()).add(jsonObjReq);
            } else {
                loadCategories();
            }
        } else {
            loadCategories();
        }
        getActivity().setTitle(R.string.categry);
        return rootView;
    }
}
