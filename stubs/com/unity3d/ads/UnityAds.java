/** Stand-in for the Unity Ads SDK's init, for running the app without the ad network. */
package com.unity3d.ads;

import android.content.Context;

public class UnityAds {
    public static void initialize(Context context, String gameId, boolean testMode) {}
}
