/*
 * Drives DetailWallpaperActivity through its side bubbles and checks the results: the bitmaps
 * given to WallpaperManager, the favorites kept by FavoriteStore and the files written to
 * MainActivity.storageDirectory. Tests open the detail from a list row, or from an intent with a
 * "position" extra. That position indexes WallpaperAdapter2.wallpaperList after a Recent tap and
 * the favorites after a Favorites tap. For that reason, tests that build a list by hand set that
 * static list and MainActivity.spareIndex first.
 */
package com.lanvalin.walljson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.appcompat.a;

import com.lanvalin.walljson.adapter.WallpaperAdapter2;
import com.lanvalin.walljson.config.FavoriteStore;
import com.lanvalin.walljson.model.Featured;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class DetailWallpaperActivityTest extends AppRunner {

    /** Opens the detail of Recent's row, as a tap does, and waits for its image. */
    private static DetailWallpaperActivity openDetail(MainActivity main, int row) {
        tapRow(shownList(main), row);
        DetailWallpaperActivity detail = start(DetailWallpaperActivity.class, shadowOf(main).getNextStartedActivity());
        // The image arrives asynchronously; waiting keeps the Wallpaper and Download bubbles from
        // acting before it is there.
        waitFor(() -> detail.wallImage.getDrawable() != null);
        return detail;
    }

    /** Opens the bubbles, then taps the item with that text. */
    private static void tapBubble(DetailWallpaperActivity detail, String text) {
        // Child 1 is the toggle that opens the bubbles, and child 0 holds their items. Every item
        // whose texts contain the label is clicked; if no item matches, nothing is clicked.
        detail.sideBubbles.getChildAt(1).performClick();
        idle();
        ViewGroup items = (ViewGroup) detail.sideBubbles.getChildAt(0);
        for (int i = 0; i < items.getChildCount(); i++) {
            if (texts(items.getChildAt(i)).contains(text)) {
                items.getChildAt(i).performClick();
            }
        }
        idle();
    }

    @Test
    public void bubblesSetTheWallpaperToggleTheFavoriteAndDownload() {
        a.selectMainAds = "UNITY";
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.SET_WALLPAPER);
        MainActivity main = startMain().get();
        // Row 1 of Recent is Yellow Tulip.
        DetailWallpaperActivity detail = openDetail(main, 1);

        // Both the home screen and the lock screen get the bitmap.
        tapBubble(detail, "Wallpaper");
        WallpaperManager wallpapers = WallpaperManager.getInstance(detail);
        assertNotNull(shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertNotNull(shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_LOCK));

        tapBubble(detail, "Favorite");
        // The first tap adds the shown wallpaper. A detail started again from the same intent also
        // reports it as a favorite, so the choice is kept in FavoriteStore and not in the
        // activity.
        assertEquals(Arrays.asList(WallpaperAdapter2.wallpaperList.get(1)), new FavoriteStore().loadFavorites(detail));
        assertEquals("Yellow Tulip", new FavoriteStore().loadFavorites(detail).get(0).url);
        assertTrue(start(DetailWallpaperActivity.class, detail.getIntent()).isFavorite(WallpaperAdapter2.wallpaperList.get(1)));
        tapBubble(detail, "Favorite");
        // The second tap removes it, which leaves an empty list rather than null.
        assertTrue(new FavoriteStore().loadFavorites(detail).isEmpty());

        // Download turns 120 into 70, and writes the same 70 under "id" in the "Settings"
        // preferences.
        a.F = 120;
        tapBubble(detail, "Download");
        assertTrue(new File(MainActivity.storageDirectory, "Yellow Tulip.jpg").isFile());
        assertEquals(70, a.F);
        assertEquals(70, detail.getSharedPreferences("Settings", 0).getInt("id", -1));
    }

    @Test
    public void downloadNeedsFiftyCoinsAFreshNameAndAFolderInside() {
        a.selectMainAds = "UNITY";
        MainActivity main = startMain().get();
        // 49 is one short: the refusal toast shows and no Red Rose file is written.
        a.F = 49;
        DetailWallpaperActivity detail = openDetail(main, 0);
        tapBubble(detail, "Download");
        assertEquals("Coins are not enough to download wallpaper", ShadowToast.getTextOfLatestToast());
        assertFalse(new File(MainActivity.storageDirectory, "Red Rose.jpg").exists());

        // At exactly 50 the download goes through and leaves 0.
        a.F = 50;
        tapBubble(detail, "Download");
        assertEquals(0, a.F);
        // A second download of a name that already exists only shows the downloaded toast, and a.F
        // stays at 50.
        a.F = 50;
        tapBubble(detail, "Download");
        assertEquals("Wallpapers Red Rose has been downloaded", ShadowToast.getTextOfLatestToast());
        assertEquals(50, a.F);

        // A title starting with .. would put the file in the parent of storageDirectory; no such
        // file appears, and a.F stays 50.
        WallpaperAdapter2.wallpaperList = new ArrayList<>(Arrays.asList(
                new Featured(7, "Flowers", "../Escaped", "file:///android_asset/images/rose.png")));
        detail = start(DetailWallpaperActivity.class, new Intent().putExtra("position", 0));
        tapBubble(detail, "Download");
        assertFalse(new File(MainActivity.storageDirectory.getParentFile(), "Escaped.jpg").exists());
        assertEquals(50, a.F);
    }

    @Test
    public void wallpaperWithoutALoadedImageIsRefused() {
        a.selectMainAds = "UNITY";
        // 1 is the value a tap in Recent leaves, so the detail reads
        // WallpaperAdapter2.wallpaperList.
        MainActivity.spareIndex = 1;
        // This asset does not exist, so no image loads, and setting the wallpaper ends in the
        // error toast.
        WallpaperAdapter2.wallpaperList = new ArrayList<>(Arrays.asList(
                new Featured(7, "Flowers", "Lost", "file:///android_asset/images/missing.png")));
        DetailWallpaperActivity detail = start(DetailWallpaperActivity.class, new Intent().putExtra("position", 0));
        tapBubble(detail, "Wallpaper");
        assertEquals("Error setting wallpaper", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void downloadFromFavoritesSavesTheFavoritesTitle() {
        a.selectMainAds = "UNITY";
        MainActivity main = startMain().get();
        new FavoriteStore().saveFavorites(main, Arrays.asList(new Featured(103, "Stars", "Night Rocket",
                "file:///android_asset/images/rocket.png")));
        // Row 2 is Favorites, whose row 0 is Night Rocket, while Recent's row 0 is Red Rose. The
        // file name therefore shows which list the detail used.
        tapMenuRow(main, 2);
        DetailWallpaperActivity detail = openDetail(main, 0);
        a.F = 50;
        tapBubble(detail, "Download");
        assertTrue(new File(MainActivity.storageDirectory, "Night Rocket.jpg").isFile());
    }

    @Test
    public void favoritesAreNullUntilSavedAndMatchByRank() {
        FavoriteStore store = new FavoriteStore();
        // Before anything is saved the store gives null, not an empty list.
        assertNull(store.loadFavorites(RuntimeEnvironment.getApplication()));
        store.saveFavorites(RuntimeEnvironment.getApplication(), Arrays.asList(new Featured(5, "A", "Title", "x")));
        ArrayList<Featured> loaded = store.loadFavorites(RuntimeEnvironment.getApplication());
        assertEquals("Title", loaded.get(0).url);
        // Matching follows rank alone: rank 5 with every other field different matches, and rank 6
        // with equal fields does not.
        assertTrue(loaded.contains(new Featured(5, "B", "Other", "y")));
        assertFalse(loaded.contains(new Featured(6, "A", "Title", "x")));
    }
}
