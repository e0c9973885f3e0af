/*
 * Click handler for the favorite button. Like the root click handler, it only calls
 * PlaceCard.openPlace.
 */
package unnamed;

import android.view.View;

final class PlaceCardFavoriteClickListener implements View.OnClickListener {
    public final PlaceCard placeCard;

    @Override
    public final void onClick(View v) {
        placeCard.openPlace();
    }

    PlaceCardFavoriteClickListener(PlaceCard placeCard) {
        this.placeCard = placeCard;
    }
}
