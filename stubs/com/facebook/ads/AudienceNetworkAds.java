/** Stand-in for the Audience Network SDK's init, for running the app without the ad network. */
package com.facebook.ads;

import android.content.Context;

/**
 * initialize only sets a flag and calls the listener at once, whereas the real SDK initialises in
 * the background.
 */
public class AudienceNetworkAds {
    static boolean initialized;

    public interface InitListener {
        void onInitialized(InitResult result);
    }

    public static class InitResult {}

    public static boolean isInitialized(Context context) {
        return initialized;
    }

    public static InitSettingsBuilder buildInitSettings(Context context) {
        return new InitSettingsBuilder();
    }

    public static class InitSettingsBuilder {
        InitListener listener;

        public InitSettingsBuilder withInitListener(InitListener listener) {
            this.listener = listener;
            return this;
        }

        public void initialize() {
            initialized = true;
            listener.onInitialized(new InitResult());
        }
    }
}
