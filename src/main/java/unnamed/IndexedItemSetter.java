/*
 * Callback that writes highlight ranges onto one contact detail, chosen by its position in the
 * contact's sources list.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.base.Preconditions;

final class IndexedItemSetter implements ListConsumer {
    public final CandidateContact owner;
    public final int index;

    IndexedItemSetter(CandidateContact owner, int pos) {
        this.owner = owner;
        index = pos;
    }

    @Override
    public final void accept(ImmutableList matches) {
        CandidateContact candidate = this.owner;
        int pos = index;
        // The size check and the write happen under the contact's lock. A position greater than
        // the size fails checkPositionIndex.
        synchronized (candidate.lock) {
            int size = candidate.sources.size();
            Preconditions.checkPositionIndex(pos, size, "index");
            ((ContactDetails) candidate.sources.get(pos)).setMatches(matches);
        }
    }
}
