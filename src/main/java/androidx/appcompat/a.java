package androidx.appcompat;

import com.aliendroid.alienads.h0;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.google.android.play.core.tasks.OnFailureListener;
import com.unity3d.mediation.IRewardedAdShowListener;
import com.unity3d.mediation.RewardedAd;

/**
 * The app's settings. AdsJsonResponseListener overwrites them from the last "Ads" entry of the
 * remote config; until then these defaults let the app run offline from the bundled asset.
 * An instance is also a listener: the review request's failure hook, and a rewarded ad's reward
 * and display listener, whose reward callbacks mark the reward earned.
 */
public class a implements OnFailureListener, IRewardedAdShowListener, AppLovinAdRewardListener,
        AppLovinAdDisplayListener {
    /** URL of the JSON document (Ads, Data, Categories, More): the JSON stand-in on this machine. */
    public static String G = "http://127.0.0.1:8089/wallpaper.json";
    /** status_app: "1" opens link_redirect (A) instead of the app. */
    public static String z = "0";
    public static String A = "";
    /** select_main_ads and select_backup_ads. */
    public static String i = "ADMOB";
    public static String j = "APPLOVIN-M";
    public static String l_3 = "";
    public static String k = "";
    public static String m = "";
    public static String q = "";
    public static String o = "";
    public static String n = "";
    public static String r = "";
    public static String p = "";
    /** survey_api_key. */
    public static String D = "survey";
    public static String s = "";
    public static String t = "";
    public static int B = 0;
    public static String u = "";
    public static String v = "";
    public static String w = "";
    public static String x = "";
    public static String y = "";
    /** on_off_category: "2" hides Categories, "3" also More Apps, anything else shows all. */
    public static String C = "1";
    /** on_off_data: "1" loads wallpapers from G, anything else from the bundled asset. */
    public static String h_2 = "0";
    /** on_off_survey_ads: "1" shows the survey card. */
    public static String E = "1";
    /** The coin balance, saved under "id" in the "Settings" preferences. */
    public static int F = 0;

    /** The review request failed: the app goes on without a review. */
    public void onFailure(Exception e) {}

    public void onUserRewarded(RewardedAd ad) {
        h0.b = true;
    }

    public void userRewardVerified() {
        h0.b = true;
    }

    public void adHidden() {}
}
