package unnamed;

/**
 * Ignores the saved entities and fires refreshEvent with null as a bare signal.
 */
final class SaveEntitiesCallback implements Consumer {
    public final ItemModel item;

    @Override
    public void accept(Object entities) {
        item.refreshEvent.setValue((Object) null);
    }

    SaveEntitiesCallback(ItemModel item) {
        this.item = item;
    }
}
