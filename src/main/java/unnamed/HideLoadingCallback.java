/*
 * Sets the item's selected flag to false when the repository invokes this consumer.
 */
package unnamed;

public final class HideLoadingCallback implements Consumer {
    public final ItemModel place;

    @Override
    public void accept(Object o) {
        place.selected.setValue(false);
    }

    public HideLoadingCallback(ItemModel place) {
        this.place = place;
    }

}
