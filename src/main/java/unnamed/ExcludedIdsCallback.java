/*
 * Stores a received set as the excluded ids of a FeedSectionViewModel.
 */
package unnamed;

import java.util.Set;

/** {@link Consumer} to collect excluded IDs. */
public final class ExcludedIdsCallback implements Consumer {

    public final FeedSectionViewModel owner;

    public ExcludedIdsCallback(FeedSectionViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object ids) {
        // Replaces the whole set rather than merging into it; rebuildItems checks that this set is
        // non-null before use.
        this.owner.excludedIds = (Set) ids;
    }
}
