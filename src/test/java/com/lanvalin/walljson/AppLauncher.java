/*
 * Drives the app under Robolectric on the main looper. The splash activity is built, its clock is
 * advanced and the launcher waits until the settings hold the served survey key. The storage grant
 * is then delivered by hand, and MainActivity is started from the intent the splash started. The
 * first five menu rows are each tapped and captured after their grid loads, and the first
 * wallpaper of the first row opens the detail screen.
 */
package com.lanvalin.walljson;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.a;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.config.ConfigurationRegistry;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app as Android does; not a test (see README). With the JSON stand-in serving on this
 * machine, it lets the splash run, grants storage, opens each menu row's screen and a wallpaper's
 * detail, and writes each screen to target/screens/ under native graphics, or else prints its texts.
 */
public class AppLauncher extends AppRunner {

    /**
     * Advances the main looper one second so pending posts run, then waits until no layout is
     * pending. It then either draws the decor view into a PNG named after the screen, or prints
     * the texts of activity_main, falling back to the whole window when that view is missing.
     */
    private static void show(String name, Activity activity) throws Exception {
        View screen = activity.getWindow().getDecorView();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(() -> !screen.isLayoutRequested());
        if (ConfigurationRegistry.get(GraphicsMode.Mode.class) == GraphicsMode.Mode.NATIVE) {
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            File file = new File("target/screens", name + ".png");
            // Creates target/screens when absent, so the first screen can be written.
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println(name + ": " + file);
        } else {
            View content = activity.findViewById(com.fonkapp.bluebutterfly.R.id.activity_main);
            System.out.println(name + ": " + texts(content == null ? screen : content));
        }
    }

    /** Taps row i of a list as the activity's window laid it out. */
    private static void tap(RecyclerView list, int i) {
        // Row i has a holder only after the list has laid it out, so the tap waits for that first.
        waitFor(() -> list.findViewHolderForAdapterPosition(i) != null);
        list.findViewHolderForAdapterPosition(i).itemView.performClick();
        idle();
    }

    /** The list is laid out with its rows, and every image in them has loaded. */
    private static boolean loaded(View view) {
        // A list passes only with an adapter, no pending layout, and at least min(1, item count)
        // children. For example, 12 items with 0 children fails, while 0 items with 0 children
        // passes.
        if (view instanceof RecyclerView && (((RecyclerView) view).getAdapter() == null || view.isLayoutRequested()
                || ((RecyclerView) view).getChildCount() < Math.min(1, ((RecyclerView) view).getAdapter().getItemCount()))) {
            return false;
        }
        // An image counts as loaded once it holds any drawable.
        if (view instanceof ImageView) {
            return ((ImageView) view).getDrawable() != null;
        }
        // Any other view passes only if all its children do; a leaf that is neither a list nor an
        // image passes at once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (!loaded(((ViewGroup) view).getChildAt(i))) {
                return false;
            }
        }
        return true;
    }

    @Test
    public void run() throws Exception {
        online();
        // Set before the splash is built, so the settings fetch reads the served JSON.
        a.jsonUrl = SERVER;
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        show("splash", splash);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // The wait ends once the settings have been overwritten with the served value.
        waitFor(() -> "survey-key".equals(a.surveyApiKey));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The grant is recorded in the shadow first, then the result is delivered directly with
        // request code 112.
        splash.onRequestPermissionsResult(112, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        Intent next = shadowOf(splash).getNextStartedActivity();
        // Started intents are skipped until one names MainActivity; an intent without a component
        // counts as no match.
        while (!MainActivity.class.getName().equals(next.getComponent() == null ? null : next.getComponent().getClassName())) {
            next = shadowOf(splash).getNextStartedActivity();
        }
        MainActivity main = start(MainActivity.class, next);
        for (int row = 0; row < 5; row++) {
            tap(main.findViewById(com.fonkapp.bluebutterfly.R.id.list), row);
            // Row 3 skips the grid wait, so its screen is captured straight after the tap has been
            // idled.
            if (row != 3) {
                waitFor(() -> loaded(main.findViewById(com.fonkapp.bluebutterfly.R.id.recWall)));
            }
            show(main.screenTitles[row], main);
        }
        // Back on the first row, its first wallpaper card is tapped, and the intent it started
        // builds the detail activity.
        tap(main.findViewById(com.fonkapp.bluebutterfly.R.id.list), 0);
        waitFor(() -> loaded(main.findViewById(com.fonkapp.bluebutterfly.R.id.recWall)));
        tap(main.findViewById(com.fonkapp.bluebutterfly.R.id.recWall), 0);
        DetailWallpaperActivity detail = start(DetailWallpaperActivity.class, shadowOf(main).getNextStartedActivity());
        // Captured only once the detail image has a drawable, so the picture is in the capture.
        waitFor(() -> detail.wallImage.getDrawable() != null);
        show("Detail", detail);
    }
}
