/*
 * Callback that replaces a query key's match-state tags with the final highlight ranges for that
 * key.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

final class EntryResultSetter implements ListConsumer {
    public final QueryKey entry;

    @Override
    public final void accept(ImmutableList matches) {
        entry.getMatchState().tags = matches;
    }

    EntryResultSetter(QueryKey e) {
        entry = e;
    }
}
