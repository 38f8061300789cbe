/** Stand-in for the ad helper's consent-update success listener, for running the app without the ad network. */
package com.aliendroid.alienads;

import android.app.Activity;
import com.google.android.ump.ConsentInformation;

public class b implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public b(Activity activity) {}

    public void onConsentInfoUpdateSuccess() {}
}
