package unnamed;

/**
 * Ignores the membership result and fires refreshEvent with null as a bare signal.
 */
final class MembershipTaskCallback implements Consumer {
    public final ItemModel item;

    @Override
    public void accept(Object updated) {
        item.refreshEvent.setValue((Object) null);
    }

    MembershipTaskCallback(ItemModel item) {
        this.item = item;
    }
}
