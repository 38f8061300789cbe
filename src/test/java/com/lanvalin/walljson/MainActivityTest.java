/*
 * Exercises MainActivity's side menu, the settings that change what it does, and the activity
 * results it handles. Each test gets a fresh MainActivity from startMain(), after first setting a
 * static field on a when it needs one. It then checks the fragment in the container, the intent
 * the activity started, or what the appUpdateManager and reviewManager fields recorded. Menu rows
 * map to screens and actions by index, and that index shifts with onOffCategory, so the row
 * numbers here hold only for the value each test sets.
 */
package com.lanvalin.walljson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.a;
import androidx.appcompat.widget.Toolbar;

import com.fonkapp.bluebutterfly.R;
import com.google.android.play.core.review.zzd;
import com.lanvalin.walljson.fragment.CategoryFragment;
import com.lanvalin.walljson.fragment.FavoriteFragment;
import com.lanvalin.walljson.fragment.MoreAppFragment;
import com.lanvalin.walljson.fragment.RewardsFragment;
import com.lanvalin.walljson.menu.MenuItem2;
import com.lanvalin.walljson.menu.OptionItem;

import org.junit.Test;

import java.security.Permission;
import java.util.Arrays;

public class MainActivityTest extends AppRunner {

    /**
     * The fragment now in the container, which is how the effect of a menu tap is checked.
     */
    private static Object shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static View findText(View view, String text) {
        // contentEquals compares the text as characters, so a styled text still matches. The first
        // match in depth-first order wins, and null means there was none.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void sideMenuOpensClosesAndEachRowDoesItsJob() {
        MainActivity main = startMain().get();
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        // Every ImageButton in the toolbar is clicked, the navigation toggle among them.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        idle();
        assertTrue(main.slidingRootNav.isMenuOpened());

        View content = main.slidingRootNav.getChildAt(2);
        // While the menu is open the content is shifted by its translation, so its middle on
        // screen is translationX plus half its width. A down and an up at that point make a tap on
        // the content, which closes the menu.
        float x = content.getTranslationX() + content.getWidth() / 2f;
        main.slidingRootNav.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 300, 0));
        main.slidingRootNav.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, 300, 0));
        idle();
        assertTrue(main.slidingRootNav.isMenuClosed());

        // With onOffCategory "1", rows 1 to 4 open Categories, Favorites, Rewards and More apps.
        tapMenuRow(main, 1);
        assertTrue(shown(main) instanceof CategoryFragment);
        tapMenuRow(main, 2);
        assertTrue(shown(main) instanceof FavoriteFragment);
        tapMenuRow(main, 3);
        assertTrue(shown(main) instanceof RewardsFragment);
        tapMenuRow(main, 4);
        assertTrue(shown(main) instanceof MoreAppFragment);

        tapMenuRow(main, 5);
        // Row 5 opens the store page with a view intent, and row 6 sends the share text.
        Intent rate = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertTrue(rate.getDataString().startsWith("https://play.google.com/store/apps/details"));
        tapMenuRow(main, 6);
        Intent share = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(main.getString(R.string.shareit)));

        SecurityManager before = System.getSecurityManager();
        // Row 7 calls System.exit. checkExit turns that call into a SecurityException carrying the
        // status, so the test process goes on. The empty checkPermission lets every other check
        // pass, including putting the previous manager back in finally.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(Permission perm) {
            }
        });
        try {
            tapMenuRow(main, 7);
            // Reached only if row 7 returned without calling exit.
            fail("Exit must end the process");
        } catch (SecurityException expected) {
            assertEquals("exit 0", expected.getMessage());
            // The activity is already finishing when exit is called.
            assertTrue(main.isFinishing());
        } finally {
            System.setSecurityManager(before);
        }
    }

    @Test
    public void menuRowsFollowOnOffCategoryWithOneSelection() {
        // With "2" the menu has 7 rows and Favorites moves up to row 1. The selection mark follows
        // the tap, leaving exactly one selected item.
        a.onOffCategory = "2";
        MainActivity main = startMain().get();
        assertEquals(7, main.menuAdapter.getItemCount());
        tapMenuRow(main, 1);
        assertTrue(shown(main) instanceof FavoriteFragment);
        long selected = main.menuAdapter.items.stream().filter(item -> item.selected).count();
        assertEquals(1, selected);
        assertTrue(main.menuAdapter.items.get(1).selected);

        // With "3" there are 6 rows: Rewards is row 2 and Share is row 4, so one row before
        // Rewards and one between Rewards and Share are gone.
        a.onOffCategory = "3";
        main = startMain().get();
        assertEquals(6, main.menuAdapter.getItemCount());
        tapMenuRow(main, 2);
        assertTrue(shown(main) instanceof RewardsFragment);
        tapMenuRow(main, 4);
        assertEquals(Intent.ACTION_SEND, shadowOf(main).getNextStartedActivity().getAction());

        // An item that is not an OptionItem. Its holder is never built, because only its view type
        // is asked for.
        MenuItem2 other = new MenuItem2() {
            public void bind(com.lanvalin.walljson.menu.MenuAdapter.MenuViewHolder holder) { }
            public com.lanvalin.walljson.menu.MenuAdapter.MenuViewHolder createViewHolder(ViewGroup root) { return null; }
        };
        com.lanvalin.walljson.menu.MenuAdapter adapter = new com.lanvalin.walljson.menu.MenuAdapter(
                Arrays.asList(new OptionItem(null, "x"), other, new OptionItem(null, "y")));
        // The OptionItem row reports type 0 and the other item type 1, whatever their positions.
        assertEquals(0, adapter.getItemViewType(2));
        assertEquals(1, adapter.getItemViewType(1));
    }

    @Test
    public void aDownloadedUpdateShowsTheSnackbarWhoseActionCompletesIt() {
        MainActivity main = startMain().get();
        // Marking the update as downloaded makes the activity show the snackbar, whose RESTART
        // action completes the update.
        main.appUpdateManager.markDownloaded();
        idle();
        View root = main.getWindow().getDecorView();
        assertNotNull(findText(root, "An update has just been downloaded."));
        findText(root, "RESTART").performClick();
        assertTrue(main.appUpdateManager.completed);
    }

    @Test
    public void theReviewFlowIsLaunchedAtStart() {
        MainActivity main = startMain().get();
        assertNotNull(main.reviewInfo);
        // The launch must receive the very ReviewInfo object the activity obtained.
        assertSame(main.reviewInfo, ((zzd) main.reviewManager).launched);
    }

    @Test
    public void statusOneRedirects() {
        // Status "1" sends the user to linkRedirect and finishes MainActivity.
        a.statusApp = "1";
        a.linkRedirect = "https://example.com/new-app";
        MainActivity main = startMain().get();
        Intent redirect = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, redirect.getAction());
        assertEquals(a.linkRedirect, redirect.getDataString());
        assertTrue(main.isFinishing());
    }

    @Test
    public void everyAdsNetworkRunsStartDetailAndRewards() {
        // There is no assertion here: each network must get through the start, a detail and a
        // rewarded video click without an exception.
        for (String network : new String[]{"GOOGLE-ADS", "IRON", "ADMOB", "UNITY", "STARTAPP", "APPLOVIN-D",
                "APPLOVIN-M", "APPLOVIN-D-NB", "APPLOVIN-M-NB", "FACEBOOK"}) {
            a.selectMainAds = network;
            MainActivity main = startMain().get();
            tapRow(shownList(main), 0);
            Intent detail = shadowOf(main).getNextStartedActivity();
            start(DetailWallpaperActivity.class, detail);
            tapMenuRow(main, 3);
            main.findViewById(R.id.imgHover4).performClick();
            idle();
        }
    }

    @Test
    public void anOkStorageResultTakesThePersistableGrant() {
        MainActivity main = startMain().get();
        Uri tree = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3ADocuments");
        Intent data = new Intent().setData(tree).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                | Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
        // Only RESULT_OK takes the persistable grant; a cancelled result leaves the list empty,
        // and neither result finishes the activity.
        main.onActivityResult(17326, Activity.RESULT_CANCELED, data);
        assertTrue(main.getContentResolver().getPersistedUriPermissions().isEmpty());
        main.onActivityResult(17326, Activity.RESULT_OK, data);
        assertEquals(tree, main.getContentResolver().getPersistedUriPermissions().get(0).getUri());
        assertFalse(main.isFinishing());
    }
}
