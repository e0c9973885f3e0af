/*
 * On dialog confirmation, shows progress and runs an edit task under the activity's account name.
 * The task carries a move request built from the element id, the current trip id and the given
 * key. Success goes to MoveReservationsResultCallback with the trip name, and cancellation hides
 * the progress.
 */
package unnamed;

import android.content.DialogInterface;

import com.google.android.apps.travel.onthego.activities.MoveReservationsActivity;

public final class MoveReservationsDialogClickListener implements DialogInterface.OnClickListener {
    public final MoveReservationsActivity activity;
    public final String reservationKey;
    public final String tripName;

    public MoveReservationsDialogClickListener(
            MoveReservationsActivity activity, String reservationKey, String tripName) {
        this.activity = activity;
        this.reservationKey = reservationKey;
        this.tripName = tripName;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.tripFragment.showProgress();

        LifecycleAsyncTask task =
                ((EditTripTask) activity.tripSourceProvider.get()).attachActivity(activity);
        task.callback = new MoveReservationsResultCallback(activity, tripName);
        task.cancelAction = new MoveReservationsHideRunnable(activity);
        // The message resource is set on the task before execute starts it.
        task.setMessageResId(Strings.MOVE_IN_PROGRESS)
                .execute(
                        new EditTripParams[]{new EditTripParams(
                                activity.accountName,
                                Trip.buildMoveRequest(
                                        activity.elementReservationId,
                                        activity.tripId,
                                        reservationKey))});
    }
}
