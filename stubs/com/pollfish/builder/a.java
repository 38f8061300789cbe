// Stand-in for the survey SDK's parameters.
package com.pollfish.builder;

import com.pollfish.callback.c;
import com.pollfish.callback.e;

public class a {
    public final e received;
    public final c completed;

    /**
     * Ignores apiKey and both flags; the real survey SDK keeps them.
     */
    public a(String apiKey, boolean userPremium, boolean releaseMode, e received, c completed) {
        this.received = received;
        this.completed = completed;
    }
}
