/*
 * Checks SplashActivity after its 4 s timer. Online, it loads the ads settings from the local
 * server into static fields on a. It then asks for storage with request code 112 and opens
 * MainActivity only when storage is granted. AdsJsonResponseListener is also fed a hand-built
 * answer, to show how several entries combine.
 */
package com.lanvalin.walljson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.appcompat.a;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

public class SplashActivityTest extends AppRunner {

    /**
     * Advancing the main looper by 4 s fires the splash timer.
     */
    private static SplashActivity splashAfterTimer() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        return splash;
    }

    @Test
    public void onlineConfigLandsThenAGrantOpensTheMainScreen() {
        online();
        SplashActivity splash = splashAfterTimer();
        // The server's key replaces the value AppRunner set, which shows the answer has been
        // applied.
        waitFor(() -> "survey-key".equals(a.surveyApiKey));
        assertEquals("ADMOB", a.selectMainAds);
        assertEquals("backup-rewards", a.backupAdsRewards);
        assertEquals(3, a.intervalInterstitial);
        assertEquals("1", a.onOffData);

        // The only activity started so far is the system permission request, not MainActivity.
        assertEquals(112, shadowOf(splash).getLastRequestedPermission().requestCode);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(splash).getNextStartedActivity().getAction());
        assertNull(shadowOf(splash).getNextStartedActivity());
        // A grant for code 112 is what opens MainActivity.
        splash.onRequestPermissionsResult(112, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aDenialStaysOnTheSplash() {
        // Offline, the splash still asks for storage once the timer has fired.
        SplashActivity splash = splashAfterTimer();
        // A denial starts nothing further and keeps the splash open.
        splash.onRequestPermissionsResult(112, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(splash).getNextStartedActivity().getAction());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void theLastAdsEntryWins() {
        // One "Ads" entry with the main ads network and the interstitial interval left to fill in;
        // every other value is fixed.
        String entry = "{\"status_app\":\"0\",\"link_redirect\":\"\",\"select_main_ads\":\"%s\",\"select_backup_ads\":\"\","
                + "\"main_ads_banner\":\"\",\"main_ads_intertitial\":\"\",\"main_ads_rewards\":\"\","
                + "\"main_native_ads_Admob_or_applovin\":\"\",\"backup_ads_banner\":\"\",\"backup_ads_intertitial\":\"\","
                + "\"backup_native_ads_Admob_or_applovin\":\"\",\"backup_ads_rewards\":\"\",\"survey_api_key\":\"k\","
                + "\"initialize_sdk\":\"\",\"initialize_sdk_backup_ads\":\"\",\"interval_intertitial\":%d,"
                + "\"high_paying_keyword_1\":\"\",\"high_paying_keyword_2\":\"\",\"high_paying_keyword_3\":\"\","
                + "\"high_paying_keyword_4\":\"\",\"high_paying_keyword_5\":\"\",\"on_off_category\":\"1\","
                + "\"on_off_data\":\"0\",\"on_off_survey_ads\":\"1\"}";
        // Entries are applied in order, so the second entry's UNITY and 7 overwrite the first
        // entry's IRON and 5.
        new AdsJsonResponseListener().onResponse("{\"Ads\":[" + String.format(entry, "IRON", 5) + ","
                + String.format(entry, "UNITY", 7) + "]}");
        assertEquals("UNITY", a.selectMainAds);
        assertEquals(7, a.intervalInterstitial);
    }
}
