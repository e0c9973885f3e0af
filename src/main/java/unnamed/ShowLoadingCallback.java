/*
 * Sets the item's selected flag to true when the repository invokes this consumer.
 */
package unnamed;

public final class ShowLoadingCallback implements Consumer {
    public final ItemModel place;

    @Override
    public void accept(Object o) {
        place.selected.setValue(true);
    }

    public ShowLoadingCallback(ItemModel place) {
        this.place = place;
    }
}
