/*
 * Click handler for the unfavorite button; it only calls PlaceCard.openPlace for the bound place.
 */
package unnamed;

import android.view.View;

final class UnfavoriteClickListener implements View.OnClickListener {
    public final PlaceCard placeCard;

    @Override
    public final void onClick(View v) {
        placeCard.openPlace();
    }

    UnfavoriteClickListener(PlaceCard placeCard) {
        this.placeCard = placeCard;
    }
}
