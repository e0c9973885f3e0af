package unnamed;

/**
 * Writes the final highlight ranges onto one query key's match state.
 */
final class EntryResultSetter implements ListConsumer {
    public final QueryKey entry;

    @Override
    public final void accept(jye matches) {
        entry.getMatchState().highlights = matches;
    }

    EntryResultSetter(QueryKey e) {
        entry = e;
    }
}
