package unnamed;

import com.google.common.collect.ImmutableList;

/**
 * Builder for TopN results.
 */
public abstract class TopNResultBuilder {

  /**
   * Sets the affinity context for the retrieval of the data source from the data provider.
   */
  public abstract TopNResultBuilder setAffinityContext(AffinityContext affinityContext);

  /**
   * Sets the callback metadata for the load.
   */
  public abstract TopNResultBuilder setCallbackMetadata(SyncStatus callbackMetadata);

  /**
   * Sets the scoring params for the load.
   */
  public abstract TopNResultBuilder setScoringParams(ImmutableList scoringParams);

  /**
   * Sets the status of the retrieval.
   */
  public abstract TopNResultBuilder setStatus(LoadStatus status);

  /**
   * Sets the timestamp for the last cache load.
   */
  public abstract TopNResultBuilder setCacheLastUpdatedTime(Long cacheLastUpdatedTime);

  /**
   * Sets whether or not the results were partial or full.
   */
  public abstract TopNResultBuilder setContainsPartialResults(boolean containsPartialResults);

  /**
   * Sets the items for the result.
   */
  public abstract TopNResultBuilder setItems(ImmutableList items);

  /**
   * Builds the immutable TopNResult which should no longer be mutated.
   */
  public abstract TopNResult build();

  /**
   * Package-private constructor: only classes in this package can subclass. Use
   * TopNResult.builder(), which presets scoring params, callback metadata and the partial flag.
   */
  TopNResultBuilder() {
  }

}
