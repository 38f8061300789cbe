/** Stand-in for the ad helper's rewarded ads, for running the app without the ad network. */
package com.aliendroid.alienads;

import android.app.Activity;
import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppAd;

// Each load leaves a ready ad of its main and of the backup network in the fields the app reads.
public class h0 {
    public static MaxRewardedAd a;
    /** Reward earned; RewardsFragment.onResume turns it into coins. */
    public static boolean b;
    public static AppLovinIncentivizedInterstitial c;
    public static StartAppAd d;
    public static com.unity3d.mediation.RewardedAd e;
    public static RewardedAd f;

    static void load(String network) {
        switch (network) {
            case "ADMOB":
            case "GOOGLE-ADS":
                f = new RewardedAd();
                break;
            case "APPLOVIN-D":
                c = new AppLovinIncentivizedInterstitial();
                break;
            case "APPLOVIN-M":
                a = new MaxRewardedAd();
                a.setListener(() -> b = true);
                break;
            case "STARTAPP":
                d = new StartAppAd();
                d.setVideoListener(() -> b = true);
                break;
            case "UNITY":
                e = new com.unity3d.mediation.RewardedAd();
                break;
            case "IRON":
                IronSource.setRewardedVideoListener(() -> b = true);
                break;
        }
    }

    public static void a(Activity act, String backup, String id, String backupId) { load("ADMOB"); load(backup); }

    public static void b(Activity act, String backup, String id, String backupId) { load("APPLOVIN-D"); load(backup); }

    public static void c(Activity act, String backup, String id, String backupId) { load("APPLOVIN-M"); load(backup); }

    public static void d(Activity act, String backup, String id, String backupId) { load("GOOGLE-ADS"); load(backup); }

    public static void e(Activity act, String backup, String backupId) { load("IRON"); load(backup); }

    public static void f(Activity act, String backup, String backupId) { load("STARTAPP"); load(backup); }

    public static void g(Activity act, String backup, String id, String backupId) { load("UNITY"); load(backup); }

    /** The Rewards button's AppLovin MAX path: loads, then shows the MAX rewarded ad. */
    public static void h(Activity act, String backup, String id, String backupId) {
        c(act, backup, id, backupId);
        a.showAd();
    }
}
