// Stand-in for the Google Play in-app review manager: requests succeed, flows complete.
package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.play.core.tasks.Task;

public class zzd {
    /** The review info of the last flow launched. */
    public ReviewInfo launched;

    public zzd(zzi service) {
    }

    /** Requests the review info. */
    public Task<ReviewInfo> b() {
        return new Task<>(new ReviewInfo(), null);
    }

    /** Launches the review flow. */
    public Task<Void> a(Activity activity, ReviewInfo info) {
        launched = info;
        return new Task<>(null, null);
    }
}
