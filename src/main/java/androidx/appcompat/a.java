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
    public static String jsonUrl = "http://127.0.0.1:8089/wallpaper.json";
    /** status_app: "1" opens link_redirect instead of the app. */
    public static String statusApp = "0";
    public static String linkRedirect = "";
    public static String selectMainAds = "ADMOB";
    public static String selectBackupAds = "APPLOVIN-M";
    public static String mainAdsBanner = "";
    public static String mainAdsInterstitial = "";
    public static String mainAdsRewards = "";
    public static String mainNativeAds = "";
    public static String backupAdsBanner = "";
    public static String backupAdsInterstitial = "";
    public static String backupNativeAds = "";
    public static String backupAdsRewards = "";
    public static String surveyApiKey = "survey";
    public static String initializeSdk = "";
    public static String initializeSdkBackupAds = "";
    public static int intervalInterstitial = 0;
    public static String highPayingKeyword1 = "";
    public static String highPayingKeyword2 = "";
    public static String highPayingKeyword3 = "";
    public static String highPayingKeyword4 = "";
    public static String highPayingKeyword5 = "";
    /** on_off_category: "2" hides Categories, "3" also More Apps, anything else shows all. */
    public static String onOffCategory = "1";
    /** on_off_data: "1" loads wallpapers from jsonUrl, anything else from the bundled asset. */
    public static String onOffData = "0";
    /** on_off_survey_ads: "1" shows the survey card. */
    public static String onOffSurveyAds = "1";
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
