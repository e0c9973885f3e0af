package unnamed;

import java.util.HashSet;

/** Resets the excluded ids to an empty set. */
public final class ClearExcludedRunnable implements Runnable {
    public final FeedSectionViewModel owner;

    @Override
    public final void run() {
        // Replaces the reference rather than clearing, so any holder of the old set keeps its
        // contents.
        owner.excludedIds = new HashSet();
    }

    public ClearExcludedRunnable(FeedSectionViewModel owner) {
        this.owner = owner;
    }
}
