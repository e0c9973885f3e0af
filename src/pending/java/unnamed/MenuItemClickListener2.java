package unnamed;

import android.view.MenuItem;

/**
 * Routes a trip card's menu choice to the presenter's action listener, passing the ids and list
 * position captured when the menu was built.
 */
final class MenuItemClickListener2
    implements MenuItemClickHandler {
  public final TripCardPresenter presenter;
  public final String itineraryId;
  public final String itineraryName;
  public final String tripId;
  public final int position;

  MenuItemClickListener2(TripCardPresenter presenter, String itineraryId,
      String itineraryName, String tripId, int position) {
    this.presenter = presenter;
    this.itineraryId = itineraryId;
    this.itineraryName = itineraryName;
    this.tripId = tripId;
    this.position = position;
  }

  @Override
  public final boolean onMenuItemClick(MenuItem item) {
    TripCardPresenter presenter = this.presenter;
    String tripid = itineraryId;
    String tripName = itineraryName;
    String apiKey = tripId;
    int index = position;
    int itemId = item.getItemId();
    if (itemId == R.id.download) {
      presenter.actionListener.onDownloadRequested(tripid, tripName, apiKey, index);
    } else if (itemId == R.id.delete) {
      presenter.actionListener.onDeleteRequested(tripid, tripName, apiKey, index);
    } else if (itemId == R.id.travel_mode_walk) {
      presenter.actionListener.onTripSelected(tripid, apiKey);
    }
    // Always returns true, even for an item id no branch matched.
    return true;
  }
}
