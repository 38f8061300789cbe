/** Stand-in for the AppLovin MAX rewarded ad, for running the app without the ad network. */
package com.applovin.mediation.ads;

import com.applovin.mediation.MaxRewardedAdListener;

public class MaxRewardedAd {
    MaxRewardedAdListener listener;

    public void setListener(MaxRewardedAdListener listener) {
        this.listener = listener;
    }

    public boolean isReady() {
        return true;
    }

    public void showAd() {
        listener.onUserRewarded();
    }
}
