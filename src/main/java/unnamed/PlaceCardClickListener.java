/*
 * Click handler for the card root that opens the bound place's details through
 * PlaceCard.openPlace.
 */
package unnamed;

import android.view.View;

final class PlaceCardClickListener implements View.OnClickListener {
    public final PlaceCard placeCard;

    @Override
    public final void onClick(View v) {
        placeCard.openPlace();
    }

    PlaceCardClickListener(PlaceCard placeCard) {
        this.placeCard = placeCard;
    }
}
