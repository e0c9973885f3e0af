/*
 * Fills a Results message: each edit first calls copyOnWrite and then changes the builder's
 * Results instance, appending ids or setting the rank together with its presence bit.
 */
package unnamed;

/** Builds {@link Results}; ids are added in the order the items are listed. */
public final class ResultsBuilder extends MessageBuilder implements MessageOrBuilder {
    ResultsBuilder() {
        super(Results.DEFAULT_INSTANCE);
    }

    public final boolean hasItems() {
        return !((Results) this.instance).ids.isEmpty();
    }

    public final ResultsBuilder addId(String id) {
        copyOnWrite();
        Results results = (Results) this.instance;
        // The list may still be the shared unmodifiable empty one, so it is replaced by a mutable
        // copy before adding.
        if (!results.ids.isModifiable()) {
            results.ids = MessageBase.mutableCopy(results.ids);
        }
        results.ids.add(id);
        return this;
    }

    public final ResultsBuilder appendId(String id) {
        return addId(id);
    }

    public final boolean isRanked() {
        return ((Results) this.instance).hasRank();
    }

    public final ResultsBuilder setRank(int rank) {
        copyOnWrite();
        Results results = (Results) this.instance;
        // Setting the bit makes isRanked true even when the rank is 0.
        results.bitField |= 1;
        results.rank = rank;
        return this;
    }
}
