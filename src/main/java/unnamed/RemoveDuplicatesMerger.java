/*
 * Merge strategy that drops an item by returning null when any Name in the session's added list
 * has a dedup key equal to the item's label. With an empty added list, the item is kept.
 */
package unnamed;

import com.google.common.collect.Iterables;

final class RemoveDuplicatesMerger implements MergeStrategy {
    @Override
    public final Labeled merge(Labeled labeled, SubmitSession submitSession) {
        return Iterables.tryFind(submitSession.getAdded(), new SameItemPredicate(labeled)).isPresent() ? null : labeled;
    }
}
