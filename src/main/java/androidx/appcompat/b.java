package androidx.appcompat;

import com.aliendroid.alienads.h0;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * The app's other ad listener: the native ad loader's revenue listener, and a rewarded ad's reward
 * and display listener, whose reward callbacks mark the reward earned.
 */
public class b implements MaxAdRevenueListener, AppLovinAdRewardListener, AppLovinAdDisplayListener,
        OnUserEarnedRewardListener {
    public void onAdRevenuePaid() {}

    public void userRewardVerified() {
        h0.b = true;
    }

    public void adHidden() {}

    public void onUserEarnedReward(RewardItem item) {
        h0.b = true;
    }
}
