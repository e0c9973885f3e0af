/*
 * Fires the place's reviewsEvent with null when the repository invokes the callback passed by
 * PlaceData.load.
 */
package unnamed;

final class DetailsLoadedCallback implements Consumer {
    public final PlaceData place;

    @Override
    public void accept(Object event) {
        place.reviewsEvent.setValue((Object) null);
    }

    DetailsLoadedCallback(PlaceData place) {
        this.place = place;
    }
}
