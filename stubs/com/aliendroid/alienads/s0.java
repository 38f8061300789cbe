/** Stand-in for one of the ad helper's Google rewarded-ad reward callbacks, for running the app without the ad network. */
package com.aliendroid.alienads;

import android.app.Activity;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public class s0 implements OnUserEarnedRewardListener {
    // The stand-in ad stays loaded after showing, so the reload arguments go unused.
    public s0(Activity activity, String backup, String id, String backupId) {}

    public void onUserEarnedReward(RewardItem item) {
        h0.b = true;
    }
}
