package unnamed;

final class SameItemPredicate implements juw {
    public final Labeled item;

    SameItemPredicate(Labeled labeled) {
        this.item = labeled;
    }

    /**
     * The argument must be a Name whose dedup key is non-null.
     */
    @Override
    public final boolean a(Object obj) {
        return ((Name) obj).getDedupKey().equals(this.item.getLabel());
    }
}
