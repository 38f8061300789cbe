// Stand-in for the Google consent (UMP) request parameters.
package com.google.android.ump;

public class ConsentRequestParameters {
    /** Whether the user is tagged as under the age of consent. */
    public final boolean a;

    public ConsentRequestParameters(Builder builder) {
        a = builder.a;
    }

    public static class Builder {
        public boolean a;
    }
}
