/*
 * Shows wallpapers in a two-column grid, loaded either from a remote JSON feed or from a bundled
 * asset. In onViewCreated, the remote path runs only when a.onOffData is "1" and the active
 * network is connected. It shows a loading dialog and queues a Volley string request for
 * a.jsonUrl, handing this fragment and the dialog to WallpaperResponseListener and
 * WallpaperErrorListener. Every other case calls loadWallpapers, which reads wallpaper.json, fills
 * the wallpapers list and attaches the adapter. Search text from the options menu goes to
 * SearchQueryListener, which also receives this fragment.
 */
package com.lanvalin.walljson.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.a;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fonkapp.bluebutterfly.R;
import com.lanvalin.walljson.adapter.NativeAdInsertAdapter;
import com.lanvalin.walljson.adapter.WallpaperAdapter2;
import com.lanvalin.walljson.model.Featured;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RecentFragment extends Fragment {

    /**
     * Public so the listener classes that receive this fragment can reach the grid, adapter, list
     * and activity.
     */
    public RecyclerView recyclerView;
    public WallpaperAdapter2 adapter;
    /**
     * Created fresh in onViewCreated; loadWallpapers only appends to it, so it must run after that
     * assignment.
     */
    public ArrayList<Featured> wallpapers;
    public FragmentActivity activity;


    public RecentFragment() { }

    @Override
    public void onCreate(Bundle savedInstanceatef) {
        super.onCreate(savedInstanceatef);
        // loadWallpapers opens its asset through this field, so it has to be set before any load;
        // onViewCreated sets it again before loading.
        this.activity = getActivity();
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_cari, menu);
        // The search item's action view must be a SearchView, or this cast fails.
        SearchView sv = (SearchView) menu.findItem(R.id.search).getActionView();
        sv.setOnQueryTextListener(new SearchQueryListener(this));


        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        this.recyclerView = view.findViewById(R.id.recWall);
        // Lets the grid skip re-measuring itself when the adapter's contents change.
        this.recyclerView.setHasFixedSize(true);
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        this.recyclerView.setLayoutManager(manager);
        // A new list on every view creation, so a recreated view starts empty rather than
        // appending to earlier items.
        this.wallpapers = new ArrayList<>();
        this.activity = getActivity();

        // The network path is taken only when a.onOffData is exactly "1"; any other value loads the
        // local asset.
        if (a.onOffData.equals("1")){
            ConnectivityManager manager1 = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = manager1.getActiveNetworkInfo();
            // Counts as online only when there is an active network and it is both connected and
            // available; a null NetworkInfo (no network) falls through to the local asset.
            boolean isConnected = networkInfo != null && networkInfo.isConnected() && networkInfo.isAvailable();

            if (isConnected) {
                // Create a progress dialog
                ProgressDialog dialog = new ProgressDialog(getActivity());

                // Set progress dialog message
                dialog.setMessage("Loading...");

                // Show progress dialog
                dialog.show();

                // Create a request to fetch the wallpaper data
                com.android.volley.toolbox.StringRequest arrayRequest = new com.android.volley.toolbox.StringRequest(a.jsonUrl,
                        new WallpaperResponseListener(this, dialog), new WallpaperErrorListener(this, dialog));

                // Queue the request
                com.android.volley.toolbox.Volley.newRequestQueue(getActivity()).add(arrayRequest);

            } else {
                // Load wallpapers from a local source

                loadWallpapers();

            }
        } else{

            loadWallpapers();

        }


        // Without this call, onCreateOptionsMenu is never invoked and the search box never
        // appears.
        setHasOptionsMenu(true);
        getActivity().setTitle(R.string.recent);
    }

    public void loadWallpapers() {
        try {
            String json = null;
            try {
                // Load the JSON data from the assets folder

                InputStream is = activity.getAssets().open("wallpaper.json");
                int size = is.available();
                byte[] buffer = new byte[size];
                is.read(buffer);
                is.close();
                // The asset bytes are decoded as UTF-8 before parsing.
                json = new String(buffer, StandardCharsets.UTF_8);
            } catch (IOException e) {
                e.printStackTrace();
            }

            JSONObject jsonObject = new JSONObject(json);
            // The asset must be an object holding a "Data" array; a missing key throws
            // JSONException, which is caught below and shown as a toast.
            JSONArray jsonArray = jsonObject.getJSONArray("Data");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);

                // Each entry needs an int "id" and string "name_category", "title" and "image".
                // Any missing field throws before the adapter is set, so the grid stays empty even
                // though earlier entries were added to the list.
                int id = object.getInt("id");
                String name_category = object.getString("name_category");
                String title = object.getString("title");
                String image = object.getString("image");

                Featured featured = new Featured(id,name_category,title, image);
                wallpapers.add(featured);
            }

            // Create and set the adapter to the recyclerView
            adapter = new WallpaperAdapter2(wallpapers, getContext());
            // The plain adapter is attached first; it is the one shown for every ad setting other
            // than the two checked below.
            recyclerView.setAdapter(adapter);

            // Only these two values of a.selectMainAds wrap the list with native ads; the wrapper
            // replaces the plain adapter set just above.
            if (a.selectMainAds.equals("ADMOB") || a.selectMainAds.equals("APPLOVIN-M")) {
                // Configure native ad settings
                NativeAdInsertAdapter.NativeAdConfigBuilder builder =
                        NativeAdInsertAdapter.NativeAdConfigBuilder.create(adapter);
                // The builder wraps the plain adapter; its interval setting is fixed at 4 here.
                builder.config.interval = 4;
                NativeAdInsertAdapter nadapter = builder.build();
                recyclerView.setAdapter(nadapter);
            }



        } catch (JSONException e) {
            // Handle JSON parsing error
            Toast.makeText(getContext(), e.toString(), Toast.LENGTH_LONG).show();
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passes false so the view is not attached to the container here; the fragment manager
        // adds it.
        return inflater.inflate(R.layout.fragment_recent, container, false);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Adds no handling of its own, so every menu item falls through to the default behaviour.
        return super.onOptionsItemSelected(item);
    }

}
