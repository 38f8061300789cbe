/** Stand-in for the ad helper's consent-update failure listener, for running the app without the ad network. */
package com.aliendroid.alienads;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

public class c implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public void onConsentInfoUpdateFailure(FormError error) {}
}
