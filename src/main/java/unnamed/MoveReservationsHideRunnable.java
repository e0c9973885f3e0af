/*
 * Cancel action for the move task: hides the trip fragment's progress indicator when run.
 */
package unnamed;

import com.google.android.apps.travel.onthego.activities.MoveReservationsActivity;

final class MoveReservationsHideRunnable implements Runnable {
    public final MoveReservationsActivity activity;

    MoveReservationsHideRunnable(MoveReservationsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.tripFragment.hideProgress();
    }
}
