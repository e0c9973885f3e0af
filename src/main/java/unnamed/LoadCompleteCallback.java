/*
 * Fires the place's photosEvent with null when the repository invokes the callback passed by
 * PlaceData.add.
 */
package unnamed;

final class LoadCompleteCallback implements Consumer {
    public final PlaceData place;

    @Override
    public void accept(Object event) {

        place.photosEvent.setValue((Object) null);
    }

    LoadCompleteCallback(PlaceData place) {
        this.place = place;
    }
}
