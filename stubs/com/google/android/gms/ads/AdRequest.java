/** Stand-in for the Google Mobile Ads SDK's ad request, for running the app without the ad network. */
package com.google.android.gms.ads;

import android.os.Bundle;

// Stand-in ads are not targeted, so the builder keeps nothing.
public class AdRequest {
    public static class Builder {
        public Builder addKeyword(String keyword) {
            return this;
        }

        public Builder addNetworkExtrasBundle(Class<?> adapter, Bundle extras) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
