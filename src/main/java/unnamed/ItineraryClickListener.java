/*
 * On click, starts two activities at once. The first intent is built from the owning fragment's
 * trip and destination. The second opens an itinerary activity whose extras carry the trip id, the
 * destination and the selected POI id as the start point.
 */
package unnamed;

import static com.google.common.base.Preconditions.checkArgument;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Click listener that calls {@code ItineraryActivity} with the current POI as the start point.
 */
final class ItineraryClickListener implements View.OnClickListener {

  ItineraryClickListener(PoiMapFragment owner) {
    this.owner = owner;
  }

  public final PoiMapFragment owner;

  @Override
  public final void onClick(View v) {
    PoiMapFragment owner = this.owner;
    String poiId = owner.getSelectedPoiId();
    Intent poiMapIntent = ItinerariesIntents.createIntent(owner.getContext(), owner.tripId, owner.destination);
    Context context = owner.getContext();
    String str = owner.tripId;
    Destination destination = owner.destination;
    checkArgument(true);
    Bundle extras = new Bundle();
    extras.putString("trip_id", str);
    extras.putParcelable("destination_metadata", destination);
    extras.putString("start_mid", poiId);
    extras.putInt("itinerary_mode", 2);
    Intent intent = new Intent()
        .setComponent(new ComponentName(context,
            "com.google.android.apps.travel.onthego.activities.ItineraryActivity"))
        .putExtras(extras);
    // startActivities puts the first intent beneath the second, so the itinerary activity ends on
    // top with the first intent behind it; poiId is null when nothing is selected.
    owner.getContext().startActivities(new Intent[] {
        poiMapIntent, intent});
  }
}
