/*
 * Positive-button handler that asks the download service to delete a trip, logs the request and
 * then runs an optional callback.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.google.android.apps.travel.onthego.libs.service.DownloadService;

final class DeleteTripClickListener implements DialogInterface.OnClickListener {
  public final Activity activity;
  public final String tripId;
  public final String tripName;
  public final String tripTitle;
  public final Runnable onDeleted;

  DeleteTripClickListener(Activity activity, String tripId, String tripName, String tripTitle,
      Runnable onDeleted) {
    this.activity = activity;
    this.tripId = tripId;
    this.tripName = tripName;
    this.tripTitle = tripTitle;
    this.onDeleted = onDeleted;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    Activity activity = this.activity;
    String tripId = this.tripId;
    String tripName = this.tripName;
    String title = this.tripTitle;
    Runnable onDeleted = this.onDeleted;
    Intent intent = DownloadService.createTripIntent(activity, tripId, tripName);
    // The action and the trip_name extra are set after createTripIntent, so this action replaces
    // any it set; trip_name carries tripTitle, not tripName.
    intent.setAction("action.DELETE_TRIP");
    intent.putExtra("trip_name", title);
    activity.startService(intent);
    // String.valueOf turns a null tripName into "null"; a name like "Paris" logs "Intent
    // DELETE_TRIP sent for:Paris", and only an empty name logs the bare prefix.
    String valueOf = String.valueOf(tripName);
    Logger.log(valueOf.length() != 0 ? "Intent DELETE_TRIP sent for:".concat(valueOf) : new String("Intent DELETE_TRIP sent for:"));
    // startService only queues the request, so onDeleted runs before the service has finished; a
    // null callback is skipped.
    if (onDeleted != null) {
      onDeleted.run();
    }
  }
}
