package com.lanvalin.walljson;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses the ads config response and copies every field of each "Ads" entry into static fields on
 * androidx.appcompat.a.
 */
public final class AdsJsonResponseListener implements Response.Listener {
    @Override
    public final void onResponse(Object o) {
        String response = (String) o;
        try {
            JSONObject json = new JSONObject(response);
            JSONArray arrayContact = json.getJSONArray("Ads");
            // Every entry writes to the same fields, so with several entries only the last one's
            // values remain. An empty array leaves all fields unchanged.
            for (int i = 0; i < arrayContact.length(); i++) {
                JSONObject catObj = arrayContact.getJSONObject(i);
                androidx.appcompat.a.z = catObj.getString("status_app");
                androidx.appcompat.a.A = catObj.getString("link_redirect");

                androidx.appcompat.a.i = catObj.getString("select_main_ads");
                androidx.appcompat.a.j = catObj.getString("select_backup_ads");
                androidx.appcompat.a.l_3 = catObj.getString("main_ads_banner");
                androidx.appcompat.a.k = catObj.getString("main_ads_intertitial");
                androidx.appcompat.a.m = catObj.getString("main_ads_rewards");
                androidx.appcompat.a.q = catObj.getString("main_native_ads_Admob_or_applovin");
                androidx.appcompat.a.o = catObj.getString("backup_ads_banner");
                androidx.appcompat.a.n = catObj.getString("backup_ads_intertitial");
                androidx.appcompat.a.r = catObj.getString("backup_native_ads_Admob_or_applovin");
                androidx.appcompat.a.p = catObj.getString("backup_ads_rewards");
                androidx.appcompat.a.D = catObj.getString("survey_api_key");
                androidx.appcompat.a.s = catObj.getString("initialize_sdk");
                androidx.appcompat.a.t = catObj.getString("initialize_sdk_backup_ads");
                // getInt accepts a JSON number or a numeric string; any other value throws.
                androidx.appcompat.a.B = catObj.getInt("interval_intertitial");
                androidx.appcompat.a.u = catObj.getString("high_paying_keyword_1");
                androidx.appcompat.a.v = catObj.getString("high_paying_keyword_2");
                androidx.appcompat.a.w = catObj.getString("high_paying_keyword_3");
                androidx.appcompat.a.x = catObj.getString("high_paying_keyword_4");
                androidx.appcompat.a.y = catObj.getString("high_paying_keyword_5");
                androidx.appcompat.a.C = catObj.getString("on_off_category");
                androidx.appcompat.a.h_2 = catObj.getString("on_off_data");
                androidx.appcompat.a.E = catObj.getString("on_off_survey_ads");
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }
}
