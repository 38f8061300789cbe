/*
 * ReviewCompleteListener attaches this failure listener to the review flow task; the exception it
 * receives is neither logged nor rethrown.
 */
package com.lanvalin.walljson;

import com.google.android.play.core.tasks.OnFailureListener;

public final class ReviewFailureListener implements OnFailureListener {

    @Override
    public final void onFailure(Exception e) {
        // Review flow failures are ignored.
    }
}
