/*
 * Shows the coin balance kept in a.F and offers two ways to earn coins: a rewarded-video button
 * and a survey card. The video button dispatches on a.selectMainAds to the matching ad SDK. For
 * several main networks it falls back to the network named in a.selectBackupAds when the main ad
 * is not loaded, then calls an h0 method with the network and ad-unit settings. Surveys are set up
 * through c.b with two listeners: one shows or hides the survey card according to
 * a.onOffSurveyAds, the other adds 350 coins. onResume adds 250 coins when h0.b is set, and
 * registers the survey listeners again. Every credit is written to the "Settings" preferences
 * under the key "id" and echoed to the coins label.
 */
package com.lanvalin.walljson.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.a;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.aliendroid.alienads.b0;
import com.aliendroid.alienads.h0;
import com.aliendroid.alienads.r0;
import com.aliendroid.alienads.s0;
import com.aliendroid.alienads.t0;
import com.aliendroid.alienads.u0;
import com.aliendroid.alienads.v0;
import com.aliendroid.alienads.w0;
import com.aliendroid.alienads.z;
import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.bumptech.glide.Glide;
import com.fonkapp.bluebutterfly.R;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.pollfish.c;

public class RewardsFragment extends Fragment {
    /**
     * The balance label, written by the survey-completed listeners and by onResume. Those
     * listeners read this field only when they run, so it must be assigned before any of them
     * fires.
     */
    public TextView coins;
    /**
     * The survey card starts hidden; only the survey listener can make it visible.
     */
    public CardView card;

    public RewardsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstaceState) {
        View view = inflater.inflate(R.layout.fragment_rewards, container, false);
        TextView txtVideo = view.findViewById(R.id.txtVideo);
        TextView txtSurvey = view.findViewById(R.id.txtSurvey);


        // These fixed labels match the amounts actually credited: 250 in onResume and 350 in the
        // survey listener.
        txtVideo.setText("Video (250) Coins");
        txtSurvey.setText("Survey (350) Coins");

        ImageView btnRewarded = view.findViewById(R.id.imgHover4);
        btnRewarded.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // a.selectMainAds picks the show path; a value not listed here does nothing on tap.
                switch (a.selectMainAds) {
                    case "ADMOB": {
                        FragmentActivity activity = getActivity();
                        String backupNetwork = a.selectBackupAds;
                        String mainId = a.mainAdsRewards;
                        String backupId = a.backupAdsRewards;
                        // With h0.f loaded, the ad is shown with an r0 callback built from the
                        // activity and the three settings. The break then leaves the outer switch,
                        // so the h0.a call below runs only on the fallback path.
                        RewardedAd rewardedAd = h0.f;
                        if (rewardedAd != null) {
                            rewardedAd.show(activity, new r0(activity, backupNetwork, mainId, backupId));
                            break;
                        }
                        // fall back to the backup network when no rewarded ad is loaded
                        switch (backupNetwork) {
                            case "IRON":
                                IronSource.showRewardedVideo(backupId);
                                break;
                            case "UNITY":
                                h0.e.show(new a());
                                break;
                            case "APPLOVIN-D": {
                                AppLovinIncentivizedInterstitial incentivized = h0.c;
                                if (incentivized != null) {
                                    incentivized.show(activity, new a(), null, new androidx.appcompat.b());
                                }
                                break;
                            }
                            case "APPLOVIN-M":
                                if (h0.a.isReady()) {
                                    h0.a.showAd();
                                }
                                break;
                            case "STARTAPP":
                                if (h0.d.isReady()) {
                                    h0.d.showAd();
                                }
                                break;
                            default:
                                break;
                        }
                        // Runs after the backup attempt whatever it did, including when the backup
                        // network matches no case.
                        h0.a(activity, backupNetwork, mainId, backupId);
                        break;
                    }
                    // Same shape as the ADMOB case, but it uses an s0 callback, the z and b0
                    // listener objects, and finishes with h0.d.
                    case "GOOGLE-ADS": {
                        FragmentActivity activity = getActivity();
                        String backupNetwork = a.selectBackupAds;
                        String mainId = a.mainAdsRewards;
                        String backupId = a.backupAdsRewards;
                        RewardedAd rewardedAd = h0.f;
                        if (rewardedAd != null) {
                            rewardedAd.show(activity, new s0(activity, backupNetwork, mainId, backupId));
                            break;
                        }
                        // fall back to the backup network when no rewarded ad is loaded
                        switch (backupNetwork) {
                            case "IRON":
                                IronSource.showRewardedVideo(backupId);
                                break;
                            case "UNITY":
                                h0.e.show(new z());
                                break;
                            case "APPLOVIN-D": {
                                AppLovinIncentivizedInterstitial incentivized = h0.c;
                                if (incentivized != null) {
                                    incentivized.show(activity, new z(), null, new b0());
                                }
                                break;
                            }
                            case "APPLOVIN-M":
                                if (h0.a.isReady()) {
                                    h0.a.showAd();
                                }
                                break;
                            case "STARTAPP":
                                if (h0.d.isReady()) {
                                    h0.d.showAd();
                                }
                                break;
                            default:
                                break;
                        }
                        h0.d(activity, backupNetwork, mainId, backupId);
                        break;
                    }
                    // No readiness check on this path: it shows straight away with
                    // a.backupAdsRewards, then calls h0.e.
                    case "IRON":
                        IronSource.showRewardedVideo(a.backupAdsRewards);
                        h0.e(getActivity(),a.selectBackupAds,a.backupAdsRewards);
                        break;
                    case "UNITY": {
                        FragmentActivity activity = getActivity();
                        // The show call has no fallback; it passes the backup network, the
                        // activity and the backup id to u0, then calls h0.g with all three ad
                        // settings.
                        h0.e.show(new u0(a.selectBackupAds, activity, a.backupAdsRewards));
                        h0.g(activity,a.selectBackupAds,a.mainAdsRewards,a.backupAdsRewards);
                        break;
                    }
                    case "STARTAPP": {
                        FragmentActivity activity = getActivity();
                        String backupNetwork = a.selectBackupAds;
                        String mainId = a.mainAdsRewards;
                        String backupId = a.backupAdsRewards;
                        // When the StartApp ad is ready it is shown and h0.f is called before
                        // leaving. The fallback path below ends with the same h0.f call, so both
                        // paths pass only the backup network and id; mainId is used only by v0.
                        if (h0.d.isReady()) {
                            h0.d.showAd();
                            h0.f(activity, backupNetwork, backupId);
                            break;
                        }
                        // fall back to the backup network when no StartApp ad is ready
                        switch (backupNetwork) {
                            // Both Google values share one branch, which shows h0.f only when it
                            // is loaded.
                            case "GOOGLE-ADS":
                            case "ADMOB": {
                                RewardedAd rewardedAd = h0.f;
                                if (rewardedAd != null) {
                                    rewardedAd.show(activity, new v0(activity, backupNetwork, mainId, backupId));
                                }
                                break;
                            }
                            case "IRON":
                                IronSource.showRewardedVideo(backupId);
                                break;
                            case "UNITY":
                                h0.e.show(new w0());
                                break;
                            case "APPLOVIN-D": {
                                AppLovinIncentivizedInterstitial incentivized = h0.c;
                                if (incentivized != null) {
                                    incentivized.show(activity, new b0(), null, new z());
                                }
                                break;
                            }
                            case "APPLOVIN-M":
                                if (h0.a.isReady()) {
                                    h0.a.showAd();
                                }
                                break;
                            default:
                                break;
                        }
                        h0.f(activity, backupNetwork, backupId);
                        break;
                    }
                    // These three values each go straight to h0.h with the same four arguments;
                    // nothing is shown directly from this handler.
                    case "APPLOVIN-M":
                        h0.h(getActivity(),a.selectBackupAds,a.mainAdsRewards,a.backupAdsRewards);
                        break;
                    case "APPLOVIN-M-NB":
                        h0.h(getActivity(),a.selectBackupAds,a.mainAdsRewards,a.backupAdsRewards);
                        break;
                    case "FACEBOOK":
                        h0.h(getActivity(),a.selectBackupAds,a.mainAdsRewards,a.backupAdsRewards);
                        break;
                    // Both AppLovin values share one branch; on success it calls h0.b and leaves,
                    // and on fallback the same h0.b call runs after the switch.
                    case "APPLOVIN-D":
                    case "APPLOVIN-D-NB": {
                        FragmentActivity activity = getActivity();
                        String backupNetwork = a.selectBackupAds;
                        String mainId = a.mainAdsRewards;
                        String backupId = a.backupAdsRewards;
                        AppLovinIncentivizedInterstitial incentivized = h0.c;
                        if (incentivized != null) {
                            incentivized.show(activity, new androidx.appcompat.b(), null, new a());
                            h0.b(activity, backupNetwork, mainId, backupId);
                            break;
                        }
                        // fall back to the backup network when no AppLovin ad is loaded
                        switch (backupNetwork) {
                            case "GOOGLE-ADS":
                            case "ADMOB": {
                                RewardedAd rewardedAd = h0.f;
                                if (rewardedAd != null) {
                                    // Unlike the other fallbacks, this rewarded ad is shown with a
                                    // plain androidx.appcompat.b callback that is given no
                                    // settings.
                                    rewardedAd.show(activity, new androidx.appcompat.b());
                                }
                                break;
                            }
                            case "IRON":
                                IronSource.showRewardedVideo(backupId);
                                break;
                            case "UNITY":
                                h0.e.show(new t0());
                                break;
                            case "APPLOVIN-M":
                                if (h0.a.isReady()) {
                                    h0.a.showAd();
                                }
                                break;
                            case "STARTAPP":
                                if (h0.d.isReady()) {
                                    h0.d.showAd();
                                }
                                break;
                            default:
                                break;
                        }
                        h0.b(activity, backupNetwork, mainId, backupId);
                        break;
                    }
                    default:
                        break;
                }
            }
        });

        ImageView btnCoins = view.findViewById(R.id.imgCoins);

        // menggunakan Glide untuk memuat GIF ke dalam ImageView
        Glide.with(getActivity())
                .load("file:///android_asset/ticket.gif")
                .into(btnCoins);



        ImageView btnSurvey = view.findViewById(R.id.imgHover4x);

        // A survey tap goes through PollfishClickListener, which acts only when c.d_3 is already
        // set.
        btnSurvey.setOnClickListener(new PollfishClickListener());

        // Both flags are fixed to true and passed positionally into the params built below.
        Boolean isUserPremium = true;
        String POLLFISH_API_KEY = a.surveyApiKey;

        com.pollfish.callback.e playfulListener = new com.pollfish.callback.e() {
            @Override
            public void a() {
                // The survey card is shown only when a.onOffSurveyAds is exactly "1"; otherwise it
                // stays hidden.
                if (a.onOffSurveyAds.equals("1")) {
                    // Reads the card field at call time; the field is assigned later in this
                    // method, after c.b is called.
                    card.setVisibility(View.VISIBLE);
                } else {
                    card.setVisibility((View.GONE));
                }

            }
        };

        com.pollfish.callback.c surveyCompletedListener = new com.pollfish.callback.c() {
            @Override
            public void a() {
                // Adds 350 to the shared balance a.F; for example 100 becomes 450. The new total
                // is saved under "id" and the label then shows "450".
                a.F += 350;
                // The label's context stays valid after the fragment is detached.
                SharedPreferences preferences = coins.getContext().getSharedPreferences("Settings", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putInt("id", a.F);
                editor.apply();
                coins.setText(a.F + "");

            }
        };

        // A null or zero-length key counts as empty. It throws before c.b, so onCreateView returns
        // no view.
        boolean isEmptyKey = (POLLFISH_API_KEY == null || POLLFISH_API_KEY.length() == 0);

        if (isEmptyKey) {
            throw new IllegalArgumentException("`API KEY should not be empty`");
        }

        boolean releaseMode = true;
        com.pollfish.builder.a params = new com.pollfish.builder.a(
                POLLFISH_API_KEY,
                //Builds params
                isUserPremium,
                releaseMode,
                playfulListener,
                surveyCompletedListener);

        // Hands the activity and params to c.b; onResume repeats this with fresh listeners each
        // time the fragment resumes.
        c.b(getActivity(), params);


        coins = view.findViewById(R.id.txtCoins);

        // Shows the in-memory balance as text; the string concatenation is needed because setText
        // with a bare int would be read as a resource id.
        coins.setText(a.F + "");

        card = view.findViewById(R.id.cdSurvey);

        // Hidden until the listener shows it, so it stays hidden unless that callback runs with
        // a.onOffSurveyAds set to "1".
        card.setVisibility((View.GONE));



        return view;
    }


    @Override
    public void onResume() {
        // The flag is cleared before crediting, so each setting of h0.b pays 250 only once; for
        // example 450 becomes 700, which is saved and displayed.
        if (h0.b) {
            h0.b = false;
            a.F += 250;
            SharedPreferences preferences = getActivity().getSharedPreferences("Settings", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt("id", a.F);
            editor.apply();
            coins.setText(a.F + "");
        }

        // Fresh copies of the two survey listeners, with the same logic as those built in
        // onCreateView.
        com.pollfish.callback.e playfulListener = new com.pollfish.callback.e() {
            @Override
            public void a() {
                if (a.onOffSurveyAds.equals("1")) {
                    card.setVisibility(View.VISIBLE);
                } else {
                    card.setVisibility((View.GONE));
                }
            }
        };


        com.pollfish.callback.c surveyCompletedListener = new com.pollfish.callback.c() {
            @Override
            public void a() {
                a.F += 350;
                // The label's context stays valid after the fragment is detached.
                SharedPreferences preferences = coins.getContext().getSharedPreferences("Settings", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putInt("id", a.F);
                editor.apply();
                coins.setText(a.F + "");
            }
        };


        Boolean isUserPremium = true;
        String POLLFISH_API_KEY = a.surveyApiKey;
        boolean releaseMode = true;

        // The same empty-key check as in onCreateView; here it throws before super.onResume is
        // reached.
        boolean isEmptyKey = (POLLFISH_API_KEY == null || POLLFISH_API_KEY.length() == 0);
        if (isEmptyKey) {
            throw new IllegalArgumentException("`API KEY should not be empty`");
        }


        com.pollfish.builder.a params = new com.pollfish.builder.a(
                POLLFISH_API_KEY,
                //Builds params
                isUserPremium,
                releaseMode,
                playfulListener,
                surveyCompletedListener);

        c.b(getActivity(), params);

        // Called last, after the credit and the survey registration.
        super.onResume();
    }
}
