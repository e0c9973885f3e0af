package unnamed;

final class RemoveDuplicatesMerger implements MergeStrategy {
    /**
     * Returns null when an added entry's dedup key equals this item's label.
     */
    @Override
    public final Labeled merge(Labeled labeled, SubmitSession submitSession) {
        return jzo.c(submitSession.getAdded(), new SameItemPredicate(labeled)).a() ? null : labeled;
    }
}
