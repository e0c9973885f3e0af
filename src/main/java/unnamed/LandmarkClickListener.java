/*
 * Opens the landmark details screen. On click it builds an intent from the landmark id, the
 * destination and the itinerary header's trip id, and starts it from the card parent's context.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.google.android.apps.travel.onthego.activities.LandmarkDetailsActivity;

public final class LandmarkClickListener implements View.OnClickListener {
  public final LandmarkCardHolder holder;
  public final String landmarkId;
  public final Destination category;
  public final ItineraryHeader item;

  @Override
  public final void onClick(View view) {
    LandmarkCardHolder holder = this.holder;
    String landmarkId = this.landmarkId;
    Destination category = this.category;
    // The trip id is read when the click happens, not when the listener is built.
    String tripId = this.item.tripId;
    Intent intent = LandmarkDetailsActivity.createIntent(holder.parent.getContext(),
        landmarkId, category, tripId);
    holder.parent.getContext().startActivity(intent);
  }

  public LandmarkClickListener(LandmarkCardHolder holder, String landmarkId, Destination category, ItineraryHeader item) {
    this.holder = holder;
    this.landmarkId = landmarkId;
    this.category = category;
    this.item = item;
  }
}
