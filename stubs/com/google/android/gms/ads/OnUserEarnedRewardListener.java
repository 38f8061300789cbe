/** Stand-in for the Google Mobile Ads SDK's reward listener, for running the app without the ad network. */
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem item);
}
