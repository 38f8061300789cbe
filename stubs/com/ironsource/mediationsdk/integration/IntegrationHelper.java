/** Stand-in for the ironSource SDK's integration check, for running the app without the ad network. */
package com.ironsource.mediationsdk.integration;

import android.app.Activity;

public class IntegrationHelper {
    public static void validateIntegration(Activity activity) {}
}
