/*
 * Collects the fields of one MatchRanges through chained setters and hands them to a Value on
 * build. The public setters reject null at once with a NullPointerException naming the field,
 * while setMatched and setUnmatched store whatever they get, null included. build requires only
 * exact and callback, so fuzzy, source, matched and unmatched can still be null in the Value.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import java.util.List;

/** Builds MatchRanges; MatchRanges.builder presets the fuzzy tokens, source and the two range lists. */
@SuppressWarnings("rawtypes")
final class MatchRangesBuilderImpl extends MatchRangesBuilder {
    public ImmutableList exact;
    public ImmutableList fuzzy;
    public ImmutableList source;
    public ListConsumer callback;
    public List matched;
    public List unmatched;

    MatchRangesBuilderImpl() {
    }

    @Override
    public final MatchRangesBuilder setExact(ImmutableList exact) {
        if (exact == null) {
            throw new NullPointerException("Null exact");
        }
        this.exact = exact;
        return this;
    }

    @Override
    public final MatchRangesBuilder setFuzzy(ImmutableList fuzzy) {
        if (fuzzy == null) {
            throw new NullPointerException("Null fuzzy");
        }
        this.fuzzy = fuzzy;
        return this;
    }

    @Override
    public final MatchRangesBuilder setSource(ImmutableList source) {
        if (source == null) {
            throw new NullPointerException("Null source");
        }
        this.source = source;
        return this;
    }

    @Override
    public final MatchRangesBuilder setCallback(ListConsumer callback) {
        if (callback == null) {
            throw new NullPointerException("Null callback");
        }
        this.callback = callback;
        return this;
    }

    /**
     * Reachable only from the package and subclasses; no null check, so a null list is kept as
     * given.
     */
    @Override
    protected final MatchRangesBuilder setMatched(List matched) {
        this.matched = matched;
        return this;
    }

    @Override
    protected final MatchRangesBuilder setUnmatched(List unmatched) {
        this.unmatched = unmatched;
        return this;
    }

    @Override
    public final MatchRanges build() {
        // Each missing field adds its name, so every absent one is reported in a single exception:
        // with neither set, the message is "Missing required properties: exact callback".
        String missing = "";
        if (exact == null) {
            missing = missing.concat(" exact");
        }
        if (callback == null) {
            missing = missing.concat(" callback");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        // The builder is not reset, so a second build gives another Value holding the very same
        // list objects.
        return new Value(exact, fuzzy, source, callback, matched, unmatched);
    }

    /** The built ranges of one field; matched and unmatched stay mutable. */
    static final class Value extends MatchRanges {
        public final ImmutableList exact;
        public final ImmutableList fuzzy;
        public final ImmutableList source;
        public final ListConsumer callback;
        public final List matched;
        public final List unmatched;

        Value(ImmutableList exact, ImmutableList fuzzy, ImmutableList source, ListConsumer callback, List matched,
                List unmatched) {
            this.exact = exact;
            this.fuzzy = fuzzy;
            this.source = source;
            this.callback = callback;
            this.matched = matched;
            this.unmatched = unmatched;
        }

        @Override
        public final ImmutableList getExact() {
            return exact;
        }

        @Override
        public final ImmutableList getFuzzy() {
            return fuzzy;
        }

        @Override
        public final ImmutableList getSource() {
            return source;
        }

        @Override
        public final ListConsumer getCallback() {
            return callback;
        }

        /**
         * Returns the stored list itself, so a change made through one caller shows in every later
         * getMatched.
         */
        @Override
        public final List getMatched() {
            return matched;
        }

        @Override
        public final List getUnmatched() {
            return unmatched;
        }
    }
}
