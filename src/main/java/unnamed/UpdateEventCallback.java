/*
 * Fires the item's updateEvent with null when the repository invokes the callback passed by
 * loadUrl.
 */
package unnamed;

final class UpdateEventCallback implements Consumer {
    public final ItemModel item;

    @Override
    public void accept(Object event) {

        item.updateEvent.setValue((Object) null);
    }

    UpdateEventCallback(ItemModel item) {
        this.item = item;
    }
}
