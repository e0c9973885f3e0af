package unnamed;

import com.google.android.apps.travel.onthego.activities.PoiMapActivity;

/**
 * Shows the place whose details the map screen loaded as the one selected point on its map.
 */
public final class PoiMapCallback implements ResultCallback {
  public final PoiMapActivity activity;

  public PoiMapCallback(PoiMapActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onResult(Object entityDetails) {
    ItineraryHeader place = ((EntityDetails) entityDetails).itinerary.details;
    activity.mapPresenter.showPois(new TripSection(place), place.tripId, false, true);
  }
}
