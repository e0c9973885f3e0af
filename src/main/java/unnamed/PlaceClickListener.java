/*
 * Opens the landmark details screen for the clicked place. It takes the trip id and destination
 * from the host activity's intent and, when the shared view is present, first passes that view to
 * the EventLogger.
 */
package unnamed;

import android.view.View;
import com.google.common.base.Preconditions;

final class PlaceClickListener implements View.OnClickListener {
  public final PlaceCardHolder holder;
  public final PlaceData place;

  PlaceClickListener(PlaceCardHolder holder, PlaceData place) {
    this.holder = holder;
    this.place = place;
  }

  @Override
  public final void onClick(View v) {
    PlaceCardHolder holder = this.holder;
    String placeId = place.id;

    String tripId = holder.host.getIntent().getStringExtra("trip_id");

    // A host started without trip_id fails here with NullPointerException before anything is
    // logged or started.
    Preconditions.checkNotNull(tripId);
    Destination destination = (Destination) holder.host.getIntent().getParcelableExtra("destination_metadata");
    View view = holder.host.findViewById(DetailViewIds.sharedView);
    if (view != null) {
      holder.navigator.logView(view, tripId);
    }

    holder.host.startActivity(LandmarkDetailsIntents.createIntent(holder.host, tripId, destination, placeId));
  }
}
