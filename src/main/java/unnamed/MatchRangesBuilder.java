/*
 * Builder contract for MatchRanges, where each setter returns the builder for chaining. The hit
 * lists can be set only through protected setters, which MatchRanges.builder() uses to give each
 * instance its own lists.
 */
package unnamed;

import java.util.List;
import com.google.common.collect.ImmutableList;

@SuppressWarnings("rawtypes")
public abstract class MatchRangesBuilder {


    public abstract MatchRangesBuilder setExact(ImmutableList tokens);

    public abstract MatchRangesBuilder setFuzzy(ImmutableList tokens);

    public abstract MatchRangesBuilder setSource(ImmutableList positions);

    public abstract MatchRangesBuilder setCallback(ListConsumer c);

    protected abstract MatchRangesBuilder setMatched(List ranges);


    protected abstract MatchRangesBuilder setUnmatched(List ranges);

    public abstract MatchRanges build();
}
