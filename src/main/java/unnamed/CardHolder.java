/*
 * Adapts a PlaceCard to BindableView. The card is built once per holder from the list's search
 * settings, and each bind passes the place's details to it, so the value must be a PlaceData.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;

public final class CardHolder implements BindableView {
    public PlaceCard cardController;

    @Override
    public View getView() {
        return cardController.rootView;
    }

    @Override
    public void bind(Object value) {
        PlaceData place = (PlaceData) value;
        cardController.bindPlace(place.details);
    }

    public CardHolder(FragmentActivity activity, ViewGroup viewGroup, String id, String type, Destination params, ListRepository tracker) {
        cardController = new PlaceCard(activity, activity, viewGroup, id, type, params, null, tracker, null);
    }
}
