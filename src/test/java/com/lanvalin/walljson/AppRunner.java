/*
 * Prepares every Robolectric test in the same way and gives the tests their helpers. Before each
 * test it starts the local JsonServer on port 8089, registers Picasso's provider, resets the
 * static fields on a and h0, and takes the network away. Tests then call online() when the app
 * must reach the server, startMain() to pass through the splash, and the tap, layout and waitFor
 * helpers to drive the screens. tapRow and shownList go through laidOut first, because a
 * RecyclerView binds no rows until it has been measured and laid out.
 */
package com.lanvalin.walljson;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.a;
import androidx.recyclerview.widget.RecyclerView;

import com.aliendroid.alienads.h0;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import jsonserver.JsonServer;

/**
 * Starts the app as a user does, from SplashActivity, with the settings' defaults, offline unless a
 * test goes online (then the JSON stand-in on this machine answers).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppRunner {
    /**
     * JsonServer.start below listens on the same port 8089, so the port in this URL and the one
     * passed to start must change together.
     */
    public static final String SERVER = "http://127.0.0.1:8089/wallpaper.json";

    @Before
    public void defaults() throws Exception {
        JsonServer.start(8089);
        // Registers Picasso's provider, which hands Picasso its context, before any screen loads
        // an image.
        Robolectric.setupContentProvider(PicassoProvider.class);
        // Every test starts from these values, whatever an earlier test assigned; a test that
        // needs other values sets them in its own body, after this method has run.
        a.jsonUrl = SERVER;
        a.statusApp = "0";
        a.selectMainAds = "ADMOB";
        a.selectBackupAds = "APPLOVIN-M";
        a.onOffCategory = "1";
        a.onOffData = "0";
        a.surveyApiKey = "survey";
        a.onOffSurveyAds = "1";
        a.F = 0;
        h0.b = false;
        // With no active network set, getActiveNetworkInfo returns null, and the app sees no
        // connection until a test calls online().
        shadowOf(connectivity()).setActiveNetworkInfo(null);
    }

    public static ConnectivityManager connectivity() {
        return (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public static void online() {
        // Describes a connected and available Wi-Fi network; the zero is its subtype.
        shadowOf(connectivity()).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    /** Runs the main looper until the condition holds; the network answers on other threads. */
    public static void waitFor(BooleanSupplier condition) {
        // The 10 s deadline is measured in wall-clock time, apart from the looper's simulated
        // clock, which advances 100 ms per round.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out");
            }
            // idleFor runs the main-thread callbacks that have come due. The short real sleep
            // after it gives worker threads time to post their results before the condition is
            // checked again.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The splash with storage granted: after its 4 s timer it starts MainActivity. */
    public static ActivityController<MainActivity> startMain() {
        // Granted beforehand so that the splash opens MainActivity instead of stopping to ask for
        // storage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // The intent the splash started is reused, so MainActivity receives whatever the splash
        // put into it.
        Intent main = shadowOf(splash).getNextStartedActivity();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, main).setup();
        // Runs what setup() left queued, so the first screen is in place when the controller is
        // returned.
        idle();
        return controller;
    }

    /** Taps row i of the side menu. */
    public static void tapMenuRow(MainActivity main, int i) {
        tapRow(main.findViewById(com.fonkapp.bluebutterfly.R.id.list), i);
        idle();
    }

    public static void tapRow(RecyclerView list, int i) {
        // Without laidOut this holder would be null, since no row is bound before layout.
        laidOut(list).findViewHolderForAdapterPosition(i).itemView.performClick();
    }

    /** The list of the screen shown in the main container. */
    public static RecyclerView shownList(MainActivity main) {
        // Searching inside the container finds the recWall of the screen shown now, rather than
        // another view with that id.
        return laidOut(main.findViewById(com.fonkapp.bluebutterfly.R.id.container).findViewById(com.fonkapp.bluebutterfly.R.id.recWall));
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Lays out a list so that its rows are bound. */
    public static RecyclerView laidOut(RecyclerView list) {
        // The size is an exact 1080 × 4000 px; rows that fall below 4000 px stay unbound and
        // cannot be tapped through tapRow.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    /** Every shown TextView text under the view, in order. */
    public static List<String> texts(View view) {
        List<String> found = new ArrayList<>();
        // A hidden view hides its whole subtree, so nothing below it is collected; the walk is
        // depth first in child order.
        if (view.getVisibility() != View.VISIBLE) {
            return found;
        }
        if (view instanceof TextView) {
            found.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }
}
