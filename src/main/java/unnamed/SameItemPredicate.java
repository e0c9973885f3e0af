/*
 * Predicate that matches a Name whose dedup key equals the stored item's label. A null dedup key
 * throws NullPointerException.
 */
package unnamed;

import com.google.common.base.Predicate;

final class SameItemPredicate implements Predicate {
    public final Labeled item;

    SameItemPredicate(Labeled labeled) {
        this.item = labeled;
    }

    @Override
    public final boolean apply(Object obj) {
        return ((Name) obj).getDedupKey().equals(this.item.getLabel());
    }
}
