/*
 * Handles the task that yields a ReviewInfo. When task.i() is true, it stores task.g() on the
 * MainActivity and passes the activity and that object to the activity's reviewManager. It then
 * attaches ReviewFailureListener and ReviewFlowCompleteListener to the task that call returns.
 */
package com.lanvalin.walljson;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

public final class ReviewCompleteListener implements OnCompleteListener<ReviewInfo> {
    public final MainActivity activity;

    public ReviewCompleteListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task<ReviewInfo> task) {
        // If this check is false, nothing is stored and no flow starts, so activity.reviewInfo
        // keeps its earlier value.
        if (task.i()) {
            // We can get the ReviewInfo object
            activity.reviewInfo = task.g();
            Task<Void> flow = activity.reviewManager.a(this.activity, activity.reviewInfo);
            flow.b(new ReviewFailureListener());
            flow.a(new ReviewFlowCompleteListener());
        }
    }
}
