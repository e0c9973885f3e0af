/*
 * Maps a trip card's popup menu choice to a TripActionListener call, passing the ids and position
 * captured when the listener was made.
 */
package unnamed;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;

final class TripCardMenuClickListener
    implements PopupMenu.OnMenuItemClickListener {
  public final ElementViewHolder presenter;
  public final String itineraryId;
  public final String itineraryName;
  public final String tripId;
  public final int position;

  TripCardMenuClickListener(ElementViewHolder presenter, String itineraryId,
      String itineraryName, String tripId, int position) {
    this.presenter = presenter;
    this.itineraryId = itineraryId;
    this.itineraryName = itineraryName;
    this.tripId = tripId;
    this.position = position;
  }

  @Override
  public final boolean onMenuItemClick(MenuItem item) {
    ElementViewHolder presenter = this.presenter;
    String tripid = itineraryId;
    String tripName = itineraryName;
    String apiKey = tripId;
    int index = position;
    int itemId = item.getItemId();
    // Download and delete get all four values, while walk mode selects the trip with only
    // itineraryId and tripId.
    if (itemId == R.id.download) {
      presenter.tripActionListener.onDownloadRequested(tripid, tripName, apiKey, index);
    } else if (itemId == R.id.delete) {
      presenter.tripActionListener.onDeleteRequested(tripid, tripName, apiKey, index);
    } else if (itemId == R.id.travel_mode_walk) {
      presenter.tripActionListener.onTripSelected(tripid, apiKey);
    }
    // Returning true for every item, including ids not matched above, marks the click as handled.
    return true;
  }
}
