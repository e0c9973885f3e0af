/*
 * Describes the outcome of a load through abstract getters, built only through builder().
 * builder() presets the partial-results flag, default callback metadata and empty scoring params,
 * leaving context, items and status for the caller to set.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

/**
 * The result of the load against top N data model.
 */
public abstract class TopNResult {

  /**
   * Fallback result for a failed load; cacheLastUpdatedTime stays null.
   */
  public static final TopNResult EMPTY = TopNResult.builder()
      .setAffinityContext(AffinityContext.DEFAULT)
      .setItems(ImmutableList.of())
      .setStatus(LoadStatus.FAILED_UNKNOWN)
      .build();

  public static TopNResultBuilder builder() {
    return new TopNResultBuilderImpl()
        .setContainsPartialResults(false)
        .setCallbackMetadata(SyncStatus.defaultStatus().build())
        .setScoringParams(ImmutableList.of());
  }

  public abstract AffinityContext getAffinityContext();

  public abstract ImmutableList getScoringParams();

  public abstract ImmutableList getItems();

  public abstract LoadStatus getStatus();

  public abstract Long getCacheLastUpdatedTime();

  public abstract SyncStatus getCallbackMetadata();

  public abstract boolean getContainsPartialResults();

  TopNResult() {
  }

}
