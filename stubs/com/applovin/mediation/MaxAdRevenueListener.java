/** Stand-in for the AppLovin MAX revenue listener, for running the app without the ad network. */
package com.applovin.mediation;

public interface MaxAdRevenueListener {
    void onAdRevenuePaid();
}
