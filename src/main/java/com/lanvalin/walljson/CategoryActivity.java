package com.lanvalin.walljson;

import android.app.ProgressDialog;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.a;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.fonkapp.bluebutterfly.R;
import com.lanvalin.walljson.adapter.CategoryAdapter;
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

/**
 * Lists the wallpapers whose name_category matches CategoryAdapter.selectedCategory. They come
 * from the network when allowed and connected, otherwise from the bundled wallpaper.json asset.
 */
public class CategoryActivity extends AppCompatActivity {
    public ArrayList<Featured> categories;
    public WallpaperAdapter2 adapter;
    public RecyclerView recyclerView;

    public void exit(View v) {
        finish();
    }

    @Override
    public final void onBackPressed() {
        finish();
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);
        TextView t = findViewById(R.id.txtTitleCat);
        // The same static category both titles the screen and filters the rows below, so it must
        // be set before this activity starts.
        t.setText(CategoryAdapter.selectedCategory);
        recyclerView = findViewById(R.id.recWall);
        recyclerView.setHasFixedSize(true);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(layoutManager);
        categories = new ArrayList<>();
        // Remote loading happens only when a.onOffData is exactly "1". Any other value, like a
        // missing connection, falls back to the bundled asset.
        if(a.onOffData.equals("1")){
            // Check internet connection
            ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = cm.getActiveNetworkInfo();

// Determine if we can connect to the internet
            boolean isConnected = netInfo != null && netInfo.isConnected() && netInfo.isAvailable();

            if (isConnected) {
                // The dialog is handed to CategoryLoadListener and CategoryErrorListener, which
                // dismiss it when a response or an error arrives.
                ProgressDialog progressDialog = new ProgressDialog(this);
                progressDialog.setMessage("Loading...");
                progressDialog.show();

                StringRequest request = new StringRequest(androidx.appcompat.a.jsonUrl, new CategoryLoadListener(this, progressDialog),
                        new CategoryErrorListener(this, progressDialog));

                Volley.newRequestQueue(CategoryActivity.this).add(request);
            } else {
                loadWallpapers();
            }
        } else {
            loadWallpapers();
        }
    }

    /**
     * Reads the bundled asset, keeps the rows of the selected category in file order and shows
     * them. Malformed JSON is reported as a long toast.
     */
    public final void loadWallpapers() {
        try {
            String json = null;

            try {
                // Open the bundled JSON asset
                InputStream inputStream = getAssets().open("wallpaper.json");

                // Get the size of the file
                int size = inputStream.available();

                // Read the entire asset into a local byte buffer
                byte[] buffer = new byte[size];
                inputStream.read(buffer);
                inputStream.close();

                // Convert the buffer to a string
                json = new String(buffer, StandardCharsets.UTF_8);
            } catch (IOException exception) {
                exception.printStackTrace();
            }

            JSONObject jsonObject = new JSONObject(json);
            JSONArray jsonArray = jsonObject.getJSONArray("Data");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject itemObject = jsonArray.getJSONObject(i);

                // The match is exact and case-sensitive. A row missing any of the four keys
                // throws, which ends the loop; rows added before it stay in categories but no
                // adapter is set.
                if (itemObject.getString("name_category").equals(CategoryAdapter.selectedCategory)) {
                    int id = itemObject.getInt("id");
                    String nameCategory = itemObject.getString("name_category");
                    String title = itemObject.getString("title");
                    String image = itemObject.getString("image");

                    Featured f = new Featured(id, nameCategory, title, image);
                    categories.add(f);
                }
            }

            // update adapter
            adapter = new WallpaperAdapter2(categories, this);
            // The plain adapter is set first and may then be replaced by the native ad wrapper
            // below.
            recyclerView.setAdapter(adapter);

            // Native ads are inserted only for "ADMOB" and "APPLOVIN-M". Every other value keeps
            // the plain list.
            if (a.selectMainAds.equals("ADMOB") || a.selectMainAds.equals("APPLOVIN-M")) {
                // Build an adapter that inserts native ads into the wallpaper list
                NativeAdInsertAdapter.NativeAdConfigBuilder nativeAdConfigBuilder =
                        NativeAdInsertAdapter.NativeAdConfigBuilder.create(adapter);

                // Set insert point
                nativeAdConfigBuilder.config.interval = 5;

                // Apply configuration to NativeAdInsertAdapter
                NativeAdInsertAdapter nativeAdInsertAdapter = nativeAdConfigBuilder.build();

                // Set the NativeAdInsertAdapter as the adapter for recyclerView
                recyclerView.setAdapter(nativeAdInsertAdapter);
            }

        } catch (JSONException e) {
            Toast.makeText(this, e.toString(), Toast.LENGTH_LONG).show();
        }
    }
}
