/*
 * Opens landmark details when a place card is tapped, combining the presenter's placeId and
 * imageSize with the bound item's trip id.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

final class ItemClickListener implements View.OnClickListener {

  public final PlaceCardPresenter presenter;
  public final ItineraryHeader item;

  ItemClickListener(PlaceCardPresenter presenter, ItineraryHeader item) {
    this.presenter = presenter;
    this.item = item;
  }

  @Override
  public final void onClick(View view) {
    PlaceCardPresenter presenter = this.presenter;
    String tripId = item.tripId;
    Intent intent = LandmarkDetailsIntents.createIntent(presenter.context,
        presenter.placeId, presenter.imageSize, tripId);
    presenter.context.startActivity(intent);
  }
}
