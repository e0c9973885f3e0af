/*
 * Immutable result of a people lookup, holding items, a load status and a partial-results flag.
 * EMPTY is a successful result with no items. builder() presets empty items and a false flag, so
 * only the status must still be set.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

@SuppressWarnings("rawtypes")
public abstract class LivePeopleApiResult {
    public static final LivePeopleApiResult EMPTY =
            LivePeopleApiResult.builder()
                    .setStatus(LoadStatus.SUCCESS)
                    .build();

    public static ResultBuilderBase builder() {
        return new LivePeopleApiResultBuilder().setItems(ImmutableList.of()).setContainsPartialResults(false);
    }


    public abstract ImmutableList getItems();


    public abstract LoadStatus getStatus();

    public abstract boolean getContainsPartialResults();
}
