/*
 * Serves as the merge task's cancel action, so the merge fragment's progress indicator goes away
 * when the task is cancelled.
 */
package unnamed;

import com.google.android.apps.travel.onthego.activities.MergeTripsActivity;

/** Hides the progress indicator. */
final class MergeTripsHideRunnable implements Runnable {
    public final MergeTripsActivity activity;

    MergeTripsHideRunnable(MergeTripsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.mergeTripsFragment.hideProgress();
    }
}
