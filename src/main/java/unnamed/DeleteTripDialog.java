/*
 * Builds the delete-trip confirmation; only the delete button acts, passing all trip data and the
 * callback to DeleteTripClickListener.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;

public final class DeleteTripDialog {
  public static AlertDialog create(Activity activity, String tripId, String tripName,
      String tripTitle, Runnable onDeleted) {
    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
    builder.setTitle(R.string.delete_trip_title);
    builder.setMessage(R.string.delete_trip_message);
    builder.setPositiveButton(R.string.delete_trip_delete_button,
        new DeleteTripClickListener(activity, tripId, tripName, tripTitle, onDeleted));
    // With a null listener, Cancel only dismisses the dialog.
    builder.setNegativeButton(R.string.action_cancel, null);
    return builder.create();
  }
}
