/*
 * Parses the string body of a network response as JSON and copies the settings in its "Ads" array
 * into static fields of androidx.appcompat.a. Other code in this program reads those fields, for
 * example NativeAdInsertAdapter picks an ad network from selectMainAds. Each element of the array
 * writes the same fields, so when there are several elements the last one's values win.
 */
package com.lanvalin.walljson;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AdsJsonResponseListener implements Response.Listener {
    @Override
    public final void onResponse(Object o) {
        // The raw listener type hands over an Object, so anything other than a String fails here
        // with a ClassCastException, which the JSONException handler does not catch.
        String response = (String) o;
        try {
            JSONObject json = new JSONObject(response);
            // If the body has no "Ads" key, or its value is not an array, JSONException is thrown
            // before any field is written.
            JSONArray arrayContact = json.getJSONArray("Ads");
            for (int i = 0; i < arrayContact.length(); i++) {
                JSONObject catObj = arrayContact.getJSONObject(i);
                // getString throws when a key is absent, so a missing key stops the copy partway:
                // fields above it hold new values and fields below it keep their old ones.
                androidx.appcompat.a.statusApp = catObj.getString("status_app");
                androidx.appcompat.a.linkRedirect = catObj.getString("link_redirect");

                androidx.appcompat.a.selectMainAds = catObj.getString("select_main_ads");
                androidx.appcompat.a.selectBackupAds = catObj.getString("select_backup_ads");
                androidx.appcompat.a.mainAdsBanner = catObj.getString("main_ads_banner");
                androidx.appcompat.a.mainAdsInterstitial = catObj.getString("main_ads_intertitial");
                androidx.appcompat.a.mainAdsRewards = catObj.getString("main_ads_rewards");
                androidx.appcompat.a.mainNativeAds = catObj.getString("main_native_ads_Admob_or_applovin");
                androidx.appcompat.a.backupAdsBanner = catObj.getString("backup_ads_banner");
                androidx.appcompat.a.backupAdsInterstitial = catObj.getString("backup_ads_intertitial");
                androidx.appcompat.a.backupNativeAds = catObj.getString("backup_native_ads_Admob_or_applovin");
                androidx.appcompat.a.backupAdsRewards = catObj.getString("backup_ads_rewards");
                androidx.appcompat.a.surveyApiKey = catObj.getString("survey_api_key");
                androidx.appcompat.a.initializeSdk = catObj.getString("initialize_sdk");
                androidx.appcompat.a.initializeSdkBackupAds = catObj.getString("initialize_sdk_backup_ads");
                // This is the only numeric setting; getInt throws JSONException if the value
                // cannot be read as an int.
                androidx.appcompat.a.intervalInterstitial = catObj.getInt("interval_intertitial");
                androidx.appcompat.a.highPayingKeyword1 = catObj.getString("high_paying_keyword_1");
                androidx.appcompat.a.highPayingKeyword2 = catObj.getString("high_paying_keyword_2");
                androidx.appcompat.a.highPayingKeyword3 = catObj.getString("high_paying_keyword_3");
                androidx.appcompat.a.highPayingKeyword4 = catObj.getString("high_paying_keyword_4");
                androidx.appcompat.a.highPayingKeyword5 = catObj.getString("high_paying_keyword_5");
                androidx.appcompat.a.onOffCategory = catObj.getString("on_off_category");
                androidx.appcompat.a.onOffData = catObj.getString("on_off_data");
                androidx.appcompat.a.onOffSurveyAds = catObj.getString("on_off_survey_ads");
            }
        } catch (JSONException ex) {
            // Errors are only printed, the static fields keep whatever they already held, and the
            // caller gets no signal.
            ex.printStackTrace();
        }
    }
}
