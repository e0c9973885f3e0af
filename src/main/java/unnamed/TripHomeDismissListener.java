/*
 * Records on the TripHomeActivity that its dialog has been shown whenever the button this listener
 * is attached to is clicked.
 */
package unnamed;

import android.content.DialogInterface;

import com.google.android.apps.travel.onthego.activities.TripHomeActivity;

public final class TripHomeDismissListener implements DialogInterface.OnClickListener {
    public final TripHomeActivity activity;

    public TripHomeDismissListener(TripHomeActivity tripHomeActivity) {
        this.activity = tripHomeActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.activity.dialogShown = true;
    }
}
