/*
 * Abstract builder for LivePeopleApiResult, where each setter returns the builder for chaining;
 * LivePeopleApiResultBuilder implements it.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

@SuppressWarnings("rawtypes")
public abstract class ResultBuilderBase {


    public abstract ResultBuilderBase setStatus(LoadStatus status);

    public abstract ResultBuilderBase setItems(ImmutableList items);

    public abstract ResultBuilderBase setContainsPartialResults(boolean value);

    public abstract LivePeopleApiResult build();
}
