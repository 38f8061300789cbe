/*
 * Wraps another adapter and inserts a native ad row after every interval rows, mapping each other
 * visible position back to the wrapped adapter's index. Ad rows use view type 900 and get their
 * layout in onCreateViewHolder. Each ad holder starts loading an ad in its constructor, choosing
 * AdMob or AppLovin MAX by the static selectMainAds value and taking unit ids and keywords from
 * the other static settings on androidx.appcompat.a. Those settings must be filled in before the
 * first ad row is created. NativeAdConfigBuilder.create supplies defaults, and build() produces
 * the wrapper.
 */
package com.lanvalin.walljson.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.aliendroid.alienads.d0;
import com.aliendroid.alienads.e0;
import com.aliendroid.alienads.f0;
import com.aliendroid.alienads.g0;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.fonkapp.bluebutterfly.R;
import com.google.ads.mediation.facebook.FacebookAdapter;
import com.google.ads.mediation.facebook.FacebookExtras;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import java.util.Objects;

// Wraps an adapter and inserts a native ad row after every "interval" items.
public final class NativeAdInsertAdapter extends AdapterWrapper {
    public final NativeAdConfig config;

    public NativeAdInsertAdapter(NativeAdConfig config) {
        super(config.adapter);
        this.config = config;
    }

    @Override
    public final int getItemCount() {
        // Example with interval 4: 10 wrapped items give 10 / 4 = 2 ad rows, 12 in all, while 3
        // items give none. interval must be above zero, or the division throws
        // ArithmeticException.
        int originalCount = super.getItemCount();
        int adCount = originalCount / config.interval;
        return originalCount + adCount;
    }

    @Override
    public final int getItemViewType(int position) {
        // Every (interval+1)th position is an ad, so with interval 4 that is positions 4, 9 and
        // 14. The wrapped adapter must not use 900 as a view type of its own.
        if ((position + 1) % (config.interval + 1) == 0) {
            return 900;
        }
        // Subtracts the ads placed at or before this position: with interval 4, position 5 maps to
        // 5 - 6/5 = 4, and position 11 maps to 11 - 12/5 = 9.
        int adjustedPosition = position - (position + 1) / (config.interval + 1);
        return super.getItemViewType(adjustedPosition);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Ad rows are not bound here; their ad was requested when the holder was built, so a
        // recycled ad holder keeps what it already loaded. The enabled flag is read only in this
        // branch, so getItemCount and getItemViewType insert ad rows whatever its value.
        if (getItemViewType(position) == 900) {
            NativeAdViewHolder adHolder = (NativeAdViewHolder) holder;
            if (!config.enabled) {
                Objects.requireNonNull(adHolder);
            }
        } else {
            // Uses the same mapping as getItemViewType, so the wrapped adapter receives its own
            // index.
            int adjustedPosition = position - (position + 1) / (config.interval + 1);
            super.onBindViewHolder(holder, adjustedPosition);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 900) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            // containerId must name a ViewGroup inside layoutRes; otherwise adContainer is null
            // and addView throws.
            View adView = layoutInflater.inflate(config.layoutRes, parent, false);
            ViewGroup adContainer = adView.findViewById(config.containerId);

            // With the defaults from create(), layoutRes is also item_admob_native_ad, so a second
            // copy of that layout is nested inside the first one's container.
            LinearLayout adLayout= (LinearLayout) layoutInflater.inflate(R.layout.item_admob_native_ad, parent, false);
            adContainer.addView(adLayout);
            return new NativeAdViewHolder(adView);
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    public static final class NativeAdConfig {
        public RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
        public int interval;
        public boolean enabled;
        public int layoutRes;
        public int containerId;
    }

    public static final class NativeAdViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout adContainer;
        public RelativeLayout adLayout;

        public NativeAdViewHolder(View itemView) {
            super(itemView);
            adContainer = itemView.findViewById(R.id.native_ad_container);
            adLayout = itemView.findViewById(R.id.layAds);
            // selectMainAds must already be non-null here. Only the exact, case-sensitive value
            // ADMOB selects AdMob; every other value goes to AppLovin MAX.
            if(androidx.appcompat.a.selectMainAds.equals("ADMOB")){
                // AdMob native ad with keyword targeting
                Activity activity = (Activity) adContainer.getContext();
                RelativeLayout layout = this.adLayout;
                String backupAds = androidx.appcompat.a.selectBackupAds;
                String mainNativeId = androidx.appcompat.a.mainNativeAds;
                String backupNativeId = androidx.appcompat.a.backupNativeAds;
                String keyword1 = androidx.appcompat.a.highPayingKeyword1;
                String keyword2 = androidx.appcompat.a.highPayingKeyword2;
                String keyword3 = androidx.appcompat.a.highPayingKeyword3;
                String keyword4 = androidx.appcompat.a.highPayingKeyword4;
                String keyword5 = androidx.appcompat.a.highPayingKeyword5;
                // The main native unit id goes to the loader, while the backup network name,
                // backup unit id and ad layout go to the listener objects.
                AdLoader.Builder builder = new AdLoader.Builder(activity, mainNativeId);
                builder.forNativeAd(new e0(backupAds, activity, layout));
                VideoOptions videoOptions = new VideoOptions.Builder().build();
                builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(videoOptions).build());
                FacebookExtras extras = new FacebookExtras();
                FacebookExtras.a = true;
                Bundle extrasBundle = extras.a();
                // Every request built here carries the five keywords and the Facebook mediation
                // extras bundle.
                AdRequest request = new AdRequest.Builder()
                        .addKeyword(keyword1)
                        .addKeyword(keyword2)
                        .addKeyword(keyword3)
                        .addKeyword(keyword4)
                        .addKeyword(keyword5)
                        .addNetworkExtrasBundle(FacebookAdapter.class, extrasBundle)
                        .build();
                builder.withAdListener(new f0(backupAds, activity, backupNativeId, layout)).build().loadAd(request);
            }else{
                // AppLovin MAX native ad
                Activity activity = (Activity) adContainer.getContext();
                RelativeLayout layout = this.adLayout;
                String backupAds = androidx.appcompat.a.selectBackupAds;
                String mainNativeId = androidx.appcompat.a.mainNativeAds;
                String backupNativeId = androidx.appcompat.a.backupNativeAds;
                int templateResId = R.layout.max_small_native_rectangle;
                MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(templateResId)
                        .setTitleTextViewId(R.id.title_text_view)
                        .setBodyTextViewId(R.id.body_text_view)
                        .setAdvertiserTextViewId(R.id.advertiser_textView)
                        .setIconImageViewId(R.id.icon_image_view)
                        .setMediaContentViewGroupId(R.id.media_view_container)
                        .setOptionsContentViewGroupId(R.id.ad_options_view)
                        .setCallToActionButtonId(R.id.cta_button)
                        .build();
                // g0.c and g0.b are static, so each new MAX ad holder replaces the view and loader
                // that the previous holder stored there.
                g0.c = new MaxNativeAdView(binder, activity);
                g0.b = new MaxNativeAdLoader(mainNativeId, activity);
                g0.b.setRevenueListener(new androidx.appcompat.b());
                g0.b.setNativeAdListener(new d0(backupAds, layout, activity, backupNativeId));
                g0.b.loadAd(g0.c);
            }

        }
    }

    public static final class NativeAdConfigBuilder {
        /**
         * build() hands this same config object to the adapter, so later changes to it also affect
         * adapters already built.
         */
        public final NativeAdConfig config;

        public NativeAdConfigBuilder(NativeAdConfig config) {
            this.config = config;
        }

        public static NativeAdConfigBuilder create(RecyclerView.Adapter adapter) {
            NativeAdConfig config = new NativeAdConfig();
            config.adapter = adapter;
            config.interval = 4;
            config.layoutRes = R.layout.item_admob_native_ad;
            config.containerId = R.id.native_ad_container;
            config.enabled = true;
            return new NativeAdConfigBuilder(config);
        }

        public final NativeAdInsertAdapter build() {
            return new NativeAdInsertAdapter(config);
        }
    }
}
