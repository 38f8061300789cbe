/*
 * Full-screen detail view for one wallpaper, chosen by a position index into one of two static
 * lists: WallpaperAdapter2.wallpaperList when MainActivity.spareIndex is 1,
 * WallpaperAdapter.wallpapers when it is 2. onCreate loads the image with Picasso, passes the
 * layAds container to a g method chosen by a.selectMainAds, and builds a SideBubbles menu with
 * Wallpaper, Favorite and Download items that share one click listener. Favorites are loaded and
 * saved as a whole list through FavoriteStore. The bubble view's tag, "red" or "gray", records
 * whether the shown wallpaper is stored as a favorite. A download writes the displayed bitmap as a
 * JPEG under MainActivity.storageDirectory and subtracts 50 from a.F.
 */
package com.lanvalin.walljson;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.a;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.aliendroid.alienads.g;
import com.fonkapp.bluebutterfly.R;
import com.lanvalin.alientwibbonframejson.buble.SideBubbles;
import com.lanvalin.walljson.adapter.WallpaperAdapter;
import com.lanvalin.walljson.adapter.WallpaperAdapter2;
import com.lanvalin.walljson.config.FavoriteStore;
import com.lanvalin.walljson.model.Featured;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class DetailWallpaperActivity extends AppCompatActivity {
    public ImageView wallImage;
    /**
     * Index into whichever list spareIndex selects. onCreate sets it from the extras, the saved
     * state or a default, and onSaveInstanceState stores it.
     */
    public int position = 0;
    public FavoriteStore favoritesStore;
    public SideBubbles sideBubbles;

    /**
     * Static and given the activity, so the bubble listener can call it with
     * DetailWallpaperActivity.this. It reads the bitmap straight from wallImage, so it uses
     * whatever drawable the view holds at click time.
     */
    public static void setWallpaper(DetailWallpaperActivity context) {
        // Until the image has loaded as a BitmapDrawable there is nothing to set.
        if (!(context.wallImage.getDrawable() instanceof BitmapDrawable)) {
            Toast.makeText(context, "Error setting wallpaper", Toast.LENGTH_SHORT).show();
            return;
        }
        Bitmap bitmap = ((BitmapDrawable) context.wallImage.getDrawable()).getBitmap();
        try {
            WallpaperManager wallpaperManager = WallpaperManager.getInstance(context.getApplicationContext());

            // The flag-taking setBitmap needs API 24 (N). Below that, only the home screen is set.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                // Lock screen first. If this throws, the outer catch shows the error toast and the
                // home screen call is never reached.
                wallpaperManager.setBitmap(bitmap, null, true,
                        WallpaperManager.FLAG_LOCK);
            }

            try {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                    // A null crop hint uses the whole bitmap, true allows backup, and FLAG_SYSTEM
                    // targets the home screen.
                    wallpaperManager.setBitmap(bitmap, null, true,
                            WallpaperManager.FLAG_SYSTEM);
                } else {
                    wallpaperManager.setBitmap(bitmap);
                }
                Toast.makeText(context, "Wallpaper set Home Screen", Toast.LENGTH_SHORT).show();
            } catch (IOException e) {
                Toast.makeText(context, "Error setting wallpaper", Toast.LENGTH_SHORT).show();
            }
        } catch (IOException e) {
            Toast.makeText(context, "Error setting wallpaper", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // LAYOUT_STABLE with LAYOUT_FULLSCREEN lets the content draw under the status bar, which
        // then gets a translucent black with alpha 68 of 255.
        final int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;

        getWindow().getDecorView().setSystemUiVisibility(flags);
        getWindow().setStatusBarColor(Color.argb(68, 0, 0, 0));
        setContentView(R.layout.activity_detail_wallpaper);
        favoritesStore = new FavoriteStore();
        // Get the Intent that started this activity and extract the position
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // Extras take priority over saved state. A non-null extras bundle without a "position" key
        // yields 0, because Bundle.getInt defaults to 0. Only when both sources are null does the
        // index fall back to 1.
        if(bundle!=null)
        {
            position = bundle.getInt("position");

        }
        else if(savedInstanceState!=null){
            position = savedInstanceState.getInt("position");

        }
        else
        {
            position = 1;
        }
        //set wallpaper
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.SET_WALLPAPER) != PackageManager.PERMISSION_GRANTED ) {

            // Permission is not granted
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.SET_WALLPAPER},
                    124);
        }
//        ads
        RelativeLayout layAds = findViewById(R.id.layAds);
        // The banner network is picked by a.selectMainAds. Unknown values show no banner.
        switch (a.selectMainAds){
            case "ADMOB":
                // Each network's g call gets a.selectBackupAds and the backup banner unit. ADMOB
                // also gets the five keyword values.
                g.a(this, layAds, a.selectBackupAds, a.mainAdsBanner, a.backupAdsBanner, a.highPayingKeyword1, a.highPayingKeyword2, a.highPayingKeyword3, a.highPayingKeyword4, a.highPayingKeyword5);
                break;
            case "GOOGLE-ADS":
                g.e(this, layAds, a.selectBackupAds, a.mainAdsBanner, a.backupAdsBanner);
                break;
            case "APPLOVIN-M":
                g.c(this, layAds, a.selectBackupAds, a.mainAdsBanner, a.backupAdsBanner);
                break;
            case "APPLOVIN-D":
                g.b(this, layAds, a.selectBackupAds, a.mainAdsBanner, a.backupAdsBanner);
                break;
            case "FACEBOOK":
                g.d(this, layAds, a.selectBackupAds, a.mainAdsBanner, a.backupAdsBanner);
                break;
            case "STARTAPP":
                // STARTAPP is the only case that is not passed a.mainAdsBanner.
                g.g(this, layAds, a.selectBackupAds, a.backupAdsBanner);
                break;
            case "UNITY":
                g.h(this, layAds, a.selectBackupAds, a.mainAdsBanner, a.backupAdsBanner);
                break;
            case "IRON":
                g.f(this, layAds, a.selectBackupAds, a.mainAdsBanner, a.backupAdsBanner);
                break;
        }

//        wallpaper
        wallImage = findViewById(R.id.imgWallDetail);
        // Only spareIndex 1 or 2 loads an image here. With any other value no load is started.
        if (MainActivity.spareIndex == 1) {
            // Picasso loads asynchronously and no callback is given, so the image arrives later.
            // Wallpaper and Download read whatever drawable is present when they are clicked.
            Picasso.get().load(WallpaperAdapter2.wallpaperList.get(position).thumbnailUrl).into(wallImage, null);
        } else if (MainActivity.spareIndex == 2) {
            Picasso.get().load(WallpaperAdapter.wallpapers.get(position).thumbnailUrl).into(wallImage, null);
        }
//        side action buble
        sideBubbles = findViewById(R.id.sideBubbles);
        // add item
        sideBubbles.addItem("Wallpaper", R.drawable.ic_baseline_wallpaper_24, ContextCompat.getColor(this, R.color.colorPrimaryDark));

        // The Favorite bubble's icon and tag come from the stored favorites: a filled heart and
        // "red" when the wallpaper is stored, an outline and "gray" when it is not. The click
        // handler later reads only the tag.
        if (MainActivity.spareIndex == 1) {
            if (isFavorite(WallpaperAdapter2.wallpaperList.get(position))) {
                sideBubbles.addItem("Favorite", R.drawable.ic_baseline_favorite_24, ContextCompat.getColor(this, R.color.colorPrimaryDark));
                sideBubbles.setTag("red");
            } else {
                sideBubbles.addItem("Favorite", R.drawable.ic_baseline_favorite_border_24, ContextCompat.getColor(this, R.color.colorPrimaryDark));
                sideBubbles.setTag("gray");
            }
        } else if (MainActivity.spareIndex == 2) {
            if (isFavorite(WallpaperAdapter.wallpapers.get(position))) {
                sideBubbles.addItem("Favorite", R.drawable.ic_baseline_favorite_24, ContextCompat.getColor(this, R.color.colorPrimaryDark));
                sideBubbles.setTag("red");
            } else {
                sideBubbles.addItem("Favorite", R.drawable.ic_baseline_favorite_border_24, ContextCompat.getColor(this, R.color.colorPrimaryDark));
                sideBubbles.setTag("gray");
            }
        }

        // The click listener matches these exact text labels, so renaming a label here means
        // changing its case below too.
        sideBubbles.addItem("Download", R.drawable.ic_baseline_download_24, ContextCompat.getColor(this, R.color.colorPrimaryDark));
// add item click listener
        sideBubbles.setClickItemListener(new SideBubbles.ClickItemListener() {
            @Override
            public void onItemClick(String clickedText) {
                // A label not listed in this switch does nothing.
                switch (clickedText) {
                    case "Wallpaper":
                        setWallpaper(DetailWallpaperActivity.this);

                        break;
                    case "Favorite":
                        // Each toggle updates only the tag, so the next click takes the opposite
                        // branch. A tag other than "gray" is handled as remove.
                        String tag = sideBubbles.getTag().toString();
                        if (MainActivity.spareIndex == 1) {
                            if (tag.equalsIgnoreCase("gray")) {
//                        add favorite
                                Featured wallpaper = WallpaperAdapter2.wallpaperList.get(position);
                                // A null result from loadFavorites is replaced by a new list. The
                                // whole list is then written back.
                                List<Featured> favorites = favoritesStore.loadFavorites(DetailWallpaperActivity.this);
                                if (favorites == null) {
                                    favorites = new ArrayList<>();
                                }
                                // Appends without a membership check. This branch runs only while
                                // the tag is "gray".
                                favorites.add(wallpaper);
                                favoritesStore.saveFavorites(DetailWallpaperActivity.this, favorites);
                                sideBubbles.setTag("red");
                            } else {
//                        remove favorite
                                Featured wallpaper = WallpaperAdapter2.wallpaperList.get(position);
                                ArrayList<Featured> favorites = favoritesStore.loadFavorites(DetailWallpaperActivity.this);
                                if (favorites != null) {
                                    // remove finds the stored entry with Featured.equals, the same
                                    // test isFavorite uses.
                                    favorites.remove(wallpaper);
                                    favoritesStore.saveFavorites(DetailWallpaperActivity.this, favorites);
                                }
                                // The tag turns gray even when no list was stored and nothing was
                                // saved.
                                sideBubbles.setTag("gray");
                            }
                        } else if (MainActivity.spareIndex == 2) {
                            // Same add and remove toggle as above, using
                            // WallpaperAdapter.wallpapers.
                            if (tag.equalsIgnoreCase("gray")) {
//                        add favorite
                                Featured wallpaper = WallpaperAdapter.wallpapers.get(position);
                                List<Featured> favorites = favoritesStore.loadFavorites(DetailWallpaperActivity.this);
                                if (favorites == null) {
                                    favorites = new ArrayList<>();
                                }
                                favorites.add(wallpaper);
                                favoritesStore.saveFavorites(DetailWallpaperActivity.this, favorites);
                                sideBubbles.setTag("red");
                            } else {
//                        remove favorite
                                Featured wallpaper = WallpaperAdapter.wallpapers.get(position);
                                ArrayList<Featured> favorites = favoritesStore.loadFavorites(DetailWallpaperActivity.this);
                                if (favorites != null) {
                                    favorites.remove(wallpaper);
                                    favoritesStore.saveFavorites(DetailWallpaperActivity.this, favorites);
                                }
                                sideBubbles.setTag("gray");
                            }
                        }

                        break;
                    case "Download":
                        // The wallpaper this screen shows, from the list spareIndex names.
                        Featured shown = MainActivity.spareIndex == 2 ? WallpaperAdapter.wallpapers.get(position) : WallpaperAdapter2.wallpaperList.get(position);
                        // The target is storageDirectory/<url>.jpg. If that file already exists,
                        // the user only gets a toast and a.F is left unchanged.
                        File folder = new File(MainActivity.storageDirectory + "/" + shown.url + ".jpg");
                        boolean success = folder.exists();
                        if(!success){
                            // a.F must be at least 50. Each successful save subtracts 50 and
                            // stores the result under "id" in the "Settings" preferences. Example:
                            // 120 becomes 70, while 40 shows the not-enough toast and saves
                            // nothing.
                            if(a.F >= 50){
                                if (MainActivity.spareIndex == 1) {
                                    Picasso.get().load(WallpaperAdapter2.wallpaperList.get(position).thumbnailUrl).into(wallImage, null);
                                } else if (MainActivity.spareIndex == 2) {
                                    Picasso.get().load(WallpaperAdapter.wallpapers.get(position).thumbnailUrl).into(wallImage, null);
                                }
                                // The saved bitmap is the view's drawing cache, which is what
                                // wallImage renders at its on-screen size.
                                wallImage.buildDrawingCache();
                                Bitmap bmap = wallImage.getDrawingCache();
                                File file = new File(MainActivity.storageDirectory, shown.url + ".jpg");
                                try {
                                    // If the url resolves outside storageDirectory, the
                                    // IOException goes to the catch below, which shows the error
                                    // toast without subtracting from a.F.
                                    if (!isInsideDirectory(new File(String.valueOf(MainActivity.storageDirectory)), file)) {
                                        throw new IOException("Invalid file name: " + file.getName());
                                    }
                                    FileOutputStream out = new FileOutputStream(file);
                                    // Quality 100 is the highest JPEG setting.
                                    bmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                                    out.close();
                                    Uri uri = Uri.fromFile(file);
                                    // The media scanner broadcast adds the new file to the media
                                    // index.
                                    Intent intent1 = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                    intent1.setData(uri);
                                    sendBroadcast(intent1);
                                    Toast.makeText(DetailWallpaperActivity.this, "Saved successfully " + shown.url, Toast.LENGTH_SHORT).show();
                                    // Runs only after the file is written and closed, so any
                                    // failure above leaves a.F unchanged.
                                    a.F -= 50;
                                    SharedPreferences.Editor editor = getSharedPreferences("Settings", MODE_PRIVATE).edit();
                                    editor.putInt("id", a.F);
                                    editor.apply();
                                } catch (FileNotFoundException e) {
                                    e.printStackTrace();
                                    Toast.makeText(DetailWallpaperActivity.this, "Error saving wallpaper", Toast.LENGTH_SHORT).show();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    Toast.makeText(DetailWallpaperActivity.this, "Error saving wallpaper", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(DetailWallpaperActivity.this, "Coins are not enough to download wallpaper", Toast.LENGTH_LONG).show();
                            }
                        }else{
                            Toast.makeText(DetailWallpaperActivity.this, "Wallpapers " + shown.url + " has been downloaded", Toast.LENGTH_LONG).show();
                        }
                        break;
                }

            }

        });
        //end side action bubble

    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same key that onCreate reads from savedInstanceState when there are no extras.
        outState.putInt("position", position);
    }

    /**
     * Canonical paths resolve ".." and symbolic links before the prefix test. The base gets a
     * trailing separator, so a sibling such as /data/walls2 does not match /data/walls. Example: a
     * url of "../x" resolves to /data/x, which lacks the "/data/walls/" prefix, so the result is
     * false. The base directory itself also yields false.
     */
    private static boolean isInsideDirectory(File base, File file) throws IOException {
        String basePath = base.getCanonicalPath();
        String filePath = file.getCanonicalPath();
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        return filePath.startsWith(prefix);
    }

    /**
     * Reloads the stored list on every call and scans it with Featured.equals. Returns false when
     * nothing is stored.
     */
    public final boolean isFavorite(Featured w) {
        ArrayList<Featured> favorites = favoritesStore.loadFavorites(this);
        if (null != favorites) {
            for (Featured f : favorites) {
                if (f.equals(w)) {
                    return true;
                }
            }
        }
        return false;
    }

}
