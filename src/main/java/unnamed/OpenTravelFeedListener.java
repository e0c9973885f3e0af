/*
 * Starts the travel feed activity by explicit class name within the current app package, and
 * passes the trip id and destination from TripContext as extras.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

/** Opens the travel feed for the trip. */
final class OpenTravelFeedListener implements View.OnClickListener {
  public final TripContext context;

  OpenTravelFeedListener(TripContext context) {
    this.context = context;
  }

  @Override
  public final void onClick(View v) {
    TripContext context = this.context;

    Activity activity = context.activity;

    // The extra keys trip_id and destination_metadata are the same ones that PlaceClickListener
    // reads back from its host intent.
    context.activity.startActivity(
        new Intent()
            .setComponent(
                new ComponentName(
                    activity,
                    "com.google.android.apps.travel.onthego.features.travelboard.TravelFeedActivity"))
            .putExtra("trip_id", context.tripId)
            .putExtra("destination_metadata", context.destination));
  }
}
