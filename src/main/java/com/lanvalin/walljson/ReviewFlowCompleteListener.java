package com.lanvalin.walljson;

import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

/**
 * Completion listener for the review flow task; its result is discarded.
 */
public final class ReviewFlowCompleteListener implements OnCompleteListener<Void> {

    @Override
    public final void onComplete(Task<Void> task) {
        // Nothing to do once the review flow ends.
    }
}
