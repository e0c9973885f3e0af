package unnamed;

import java.util.List;

@SuppressWarnings("rawtypes")
public abstract class MatchRangesBuilder {


    public abstract MatchRangesBuilder setExact(jye tokens);

    public abstract MatchRangesBuilder setFuzzy(jye tokens);

    public abstract MatchRangesBuilder setSource(jye positions);

    public abstract MatchRangesBuilder setCallback(ListConsumer c);

    /**
     * Must be mutable lists, because matching appends ranges to them.
     */
    protected abstract MatchRangesBuilder setMatched(List ranges);


    protected abstract MatchRangesBuilder setUnmatched(List ranges);

    public abstract MatchRanges build();
}
