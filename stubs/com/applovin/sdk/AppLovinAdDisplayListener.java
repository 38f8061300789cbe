/** Stand-in for the AppLovin SDK's ad display listener, for running the app without the ad network. */
package com.applovin.sdk;

public interface AppLovinAdDisplayListener {
    void adHidden();
}
