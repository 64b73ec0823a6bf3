/*
 * Carries the in-app review forward once the review request task finishes.
 */
package listeners;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;
import com.quasadex.guidbooks.ui.MainActivity;

/** When the review request completes, keeps its ReviewInfo in the activity and launches the review flow. */
public class ReviewCompleteListener implements OnCompleteListener<ReviewInfo> {
    private final MainActivity activity;

    public ReviewCompleteListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<ReviewInfo> task) {
        // A failed task is ignored, so no review flow starts and the stored ReviewInfo stays as it
        // was. The info is stored before the launch because launchReviewFlow reads it back from
        // the activity.
        if (task.isSuccessful()) {
            activity.setReviewInfo(task.getResult());
            activity.getManager().launchReviewFlow(activity, activity.getReviewInfo());
        }
    }
}
