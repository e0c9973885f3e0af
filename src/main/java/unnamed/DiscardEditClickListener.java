package unnamed;

import android.content.DialogInterface;

/**
 * The discard button of the unsaved-changes dialog: leaves without saving.
 */
final class DiscardEditClickListener implements DialogInterface.OnClickListener {
    public final ReservationEditActivity activity;

    DiscardEditClickListener(ReservationEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.exitWithoutSaving();
    }
}
