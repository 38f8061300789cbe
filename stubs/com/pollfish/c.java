// Stand-in for the survey SDK: a survey is always there, and showing it completes it.
package com.pollfish;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class c {
    /** The survey set up last. */
    public static c d_3;
    private final com.pollfish.builder.a params;

    private c(com.pollfish.builder.a params) {
        this.params = params;
    }

    /** Sets up the survey and tells the received listener, later on the main looper. */
    public static void b(Activity activity, com.pollfish.builder.a params) {
        d_3 = new c(params);
        new Handler(Looper.getMainLooper()).post(params.received::a);
    }

    /** Shows the survey, which completes at once. */
    public static void a(c survey) {
        survey.params.completed.a();
    }
}
