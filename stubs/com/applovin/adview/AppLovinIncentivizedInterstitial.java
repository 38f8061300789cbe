/** Stand-in for the AppLovin SDK's rewarded ad, for running the app without the ad network. */
package com.applovin.adview;

import android.content.Context;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdRewardListener;

public class AppLovinIncentivizedInterstitial {
    /** Shows the ad: the reward is verified, then the ad is hidden. Playback events are not sent. */
    public void show(Context context, AppLovinAdRewardListener reward, Object playback, AppLovinAdDisplayListener display) {
        reward.userRewardVerified();
        display.adHidden();
    }
}
