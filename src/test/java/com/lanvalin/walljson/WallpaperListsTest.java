/*
 * Checks the wallpaper lists: Recent from bundled data or from the server, search, Categories with
 * a CategoryActivity for each category, Favorites, More apps, and the adapter that inserts native
 * ad rows. A tap on a wallpaper row starts DetailWallpaperActivity with a "position" extra. It
 * also fills the static list that position indexes: WallpaperAdapter2.wallpaperList for Recent,
 * search and a category, or WallpaperAdapter.wallpapers for Favorites. MainActivity.spareIndex is
 * left at 1 after a Recent tap and at 2 after a Favorites tap. The failure test also checks that
 * progress dialogs close.
 */
package com.lanvalin.walljson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.a;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.fonkapp.bluebutterfly.R;
import com.lanvalin.walljson.adapter.NativeAdInsertAdapter;
import com.lanvalin.walljson.adapter.WallpaperAdapter;
import com.lanvalin.walljson.adapter.WallpaperAdapter2;
import com.lanvalin.walljson.config.FavoriteStore;
import com.lanvalin.walljson.fragment.CategoryErrorListener;
import com.lanvalin.walljson.fragment.CategoryFragment;
import com.lanvalin.walljson.fragment.RecentFragment;
import com.lanvalin.walljson.fragment.WallpaperErrorListener;
import com.lanvalin.walljson.fragment.WallpaperResponseListener;
import com.lanvalin.walljson.model.Featured;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WallpaperListsTest extends AppRunner {

    @Test
    public void recentShowsTheAssetWithAdRowsAndATapOpensTheDetail() {
        MainActivity main = startMain().get();
        RecyclerView list = shownList(main);
        // With ADMOB as the main ads network, the grid is wrapped in NativeAdInsertAdapter, and
        // one ad row follows the four wallpapers.
        assertTrue(list.getAdapter() instanceof NativeAdInsertAdapter);
        assertEquals(Arrays.asList("Red Rose", "Yellow Tulip", "Night Rocket", "Purple Planet", "Ad: AdMob native"), texts(list));
        tapRow(list, 2);
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailWallpaperActivity.class.getName(), detail.getComponent().getClassName());
        // The extra carries the tapped row's position, and the tap leaves 1 in spareIndex.
        assertEquals(2, detail.getIntExtra("position", -1));
        assertEquals(1, MainActivity.spareIndex);
    }

    @Test
    public void recentComesFromTheServerWhenOnDataIsOne() {
        online();
        // Online with onOffData "1", the server's five wallpapers replace the bundled ones, with
        // the ad row after the fourth.
        a.onOffData = "1";
        MainActivity main = startMain().get();
        waitFor(() -> shownList(main).getAdapter() != null);
        assertEquals(Arrays.asList("Blue Sky", "Green Forest", "Orange Sunset", "Grey Towers", "Ad: AdMob native", "Violet Galaxy"),
                texts(shownList(main)));
    }

    @Test
    public void failedOrMalformedAnswersShowNoListAndCloseTheirDialogs() {
        online();
        a.onOffData = "1";
        a.selectMainAds = "UNITY";
        // missing.json is not served, so the request fails: an error toast, no adapter, and the
        // dialog closed.
        a.jsonUrl = SERVER.replace("wallpaper.json", "missing.json");
        MainActivity main = startMain().get();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("Error"));
        assertNull(shownList(main).getAdapter());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        RecentFragment recent = (RecentFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
        ProgressDialog dialog = new ProgressDialog(main);
        dialog.show();
        // An entry with only an id still closes the dialog and sets no adapter.
        new WallpaperResponseListener(recent, dialog).onResponse("{\"Data\": [{\"id\": 1}]}");
        assertFalse(dialog.isShowing());
        assertNull(shownList(main).getAdapter());

        tapMenuRow(main, 1);
        // Categories load online and show their own progress dialog; waiting for it to close keeps
        // the next tap from racing the load.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        CategoryFragment categories = (CategoryFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
        tapMenuRow(main, 4);
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        // Screens already left get no toast.
        new WallpaperErrorListener(recent, new ProgressDialog(main)).onErrorResponse(new VolleyError());
        // Both listeners must return without throwing; nothing is asserted.
        new CategoryErrorListener(categories, new ProgressDialog(main)).onErrorResponse(new VolleyError());
    }

    @Test
    public void searchNarrowsTheRecentGrid() {
        a.selectMainAds = "UNITY";
        MainActivity main = startMain().get();
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        SearchView search = (SearchView) toolbar.getMenu().findItem(R.id.search).getActionView();
        // The match ignores case, and the filtered grid holds no ad row.
        search.setQuery("ROSE", false);
        assertEquals(Arrays.asList("Red Rose"), texts(shownList(main)));
        tapRow(shownList(main), 0);
        // The filtered row gives position 0, and the shared list now starts with Red Rose, so
        // positions index the filtered rows.
        assertEquals(0, shadowOf(main).getNextStartedActivity().getIntExtra("position", -1));
        assertEquals("Red Rose", WallpaperAdapter2.wallpaperList.get(0).url);
        // An empty query restores all four wallpapers; with UNITY as the main ads network no ad
        // row is added.
        search.setQuery("", false);
        assertEquals(4, shownList(main).getAdapter().getItemCount());
    }

    @Test
    public void categoriesOpenACategoryScreenWithItsRows() {
        MainActivity main = startMain().get();
        tapMenuRow(main, 1);
        // The category list shows only the names, with no ad row.
        assertEquals(Arrays.asList("Flowers", "Stars"), texts(shownList(main)));
        tapRow(shownList(main), 1);
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The category screen shows Stars as its title and its two wallpapers. A tap on its row 1
        // puts Purple Planet at index 1 of the shared list.
        CategoryActivity category = start(CategoryActivity.class, intent);
        RecyclerView rows = laidOut(category.findViewById(R.id.recWall));
        assertEquals("Stars", ((TextView) category.findViewById(R.id.txtTitleCat)).getText().toString());
        assertEquals(Arrays.asList("Night Rocket", "Purple Planet"), texts(rows));
        tapRow(rows, 1);
        assertEquals(1, shadowOf(category).getNextStartedActivity().getIntExtra("position", -1));
        assertEquals("Purple Planet", WallpaperAdapter2.wallpaperList.get(1).url);
        category.findViewById(R.id.btnBack).performClick();
        assertTrue(category.isFinishing());
    }

    @Test
    public void favoritesShowWhatWasSaved() {
        MainActivity main = startMain().get();
        tapMenuRow(main, 2);
        // Before anything is saved the store returns null, and the screen shows no rows.
        assertEquals(0, shownList(main).getAdapter().getItemCount());

        new FavoriteStore().saveFavorites(main, Arrays.asList(new Featured(103, "Stars", "Night Rocket",
                "file:///android_asset/images/rocket.png")));
        // Opening Favorites again reloads the store, so the saved item now shows.
        tapMenuRow(main, 2);
        assertEquals(Arrays.asList("Night Rocket"), texts(shownList(main)));
        tapRow(shownList(main), 0);
        assertEquals(0, shadowOf(main).getNextStartedActivity().getIntExtra("position", -1));
        // A Favorites tap leaves 2 and fills WallpaperAdapter.wallpapers instead of the Recent
        // list.
        assertEquals(2, MainActivity.spareIndex);
        assertEquals(103, WallpaperAdapter.wallpapers.get(0).rank);
    }

    @Test
    public void moreAppsOpenTheirLinks() {
        MainActivity main = startMain().get();
        tapMenuRow(main, 4);
        // The two apps come from bundled data with no ad row, and a tap opens the app's https
        // link.
        assertEquals(Arrays.asList("Bundled App One", "Bundled App Two"), texts(shownList(main)));
        tapRow(shownList(main), 1);
        Intent link = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertTrue(link.getDataString().startsWith("https://"));
    }

    @Test
    public void nativeAdRowsFollowTheInterval() {
        List<Integer> bound = new ArrayList<>();
        RecyclerView.Adapter<RecyclerView.ViewHolder> items = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
                return new RecyclerView.ViewHolder(new View(parent.getContext())) { };
            }

            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                bound.add(position);
            }

            public int getItemCount() {
                return 10;
            }
        };
        NativeAdInsertAdapter.NativeAdConfigBuilder builder = NativeAdInsertAdapter.NativeAdConfigBuilder.create(items);
        NativeAdInsertAdapter adapter = builder.build();
        assertEquals(12, adapter.getItemCount());
        assertEquals(900, adapter.getItemViewType(4));
        assertEquals(900, adapter.getItemViewType(9));
        assertEquals(0, adapter.getItemViewType(10));
        // Any context will do here, and a started MainActivity supplies one.
        FrameLayout parent = new FrameLayout(startMain().get());
        // An item row passes on its position minus the ad rows before it: 3 → 3, 5 → 4, 6 → 5, 11
        // → 9.
        for (int position : new int[]{3, 5, 6, 11}) {
            adapter.onBindViewHolder(adapter.onCreateViewHolder(parent, 0), position);
        }
        assertEquals(Arrays.asList(3, 4, 5, 9), bound);
    }
}
