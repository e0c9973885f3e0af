/*
 * Fires the item's refreshEvent with null when the repository invokes the callback passed by
 * requestWith.
 */
package unnamed;

final class PrimaryEventCallback implements Consumer {
    public final ItemModel item;

    @Override
    public void accept(Object event) {

        item.refreshEvent.setValue((Object) null);
    }

    PrimaryEventCallback(ItemModel item) {
        this.item = item;
    }
}
