/** Stand-in for the ad helper's consent holder, for running the app without the ad network. */
package com.aliendroid.alienads;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;

public class e {
    public static ConsentInformation a;
    public static ConsentRequestParameters b;
}
