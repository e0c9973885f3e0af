/*
 * Holds a finished TopNResult in final fields filled by the builder and returned unchanged by the
 * getters. equals and hashCode cover all seven fields, giving value semantics, and toString lists
 * them in declaration order.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

/** Immutable implementation of {@link TopNResult}. */
final class TopNResultValue extends TopNResult {

  public final AffinityContext affinityContext;
  public final ImmutableList scoringParams;
  public final ImmutableList items;
  public final LoadStatus status;
  /**
   * The only nullable field. Every other reference field is dereferenced by equals and hashCode
   * and relies on the builder's null checks.
   */
  public final Long cacheLastUpdatedTime;
  public final SyncStatus callbackMetadata;
  public final boolean containsPartialResults;

  TopNResultValue(AffinityContext affinityContext, ImmutableList scoringParams,
      ImmutableList items, LoadStatus status, Long cacheLastUpdatedTime,
      SyncStatus callbackMetadata, boolean containsPartialResults) {
    this.affinityContext = affinityContext;
    this.scoringParams = scoringParams;
    this.items = items;
    this.status = status;
    this.cacheLastUpdatedTime = cacheLastUpdatedTime;
    this.callbackMetadata = callbackMetadata;
    this.containsPartialResults = containsPartialResults;
  }

  @Override
  public final AffinityContext getAffinityContext() {
    return affinityContext;
  }

  @Override
  public final ImmutableList getScoringParams() {
    return scoringParams;
  }

  @Override
  public final ImmutableList getItems() {
    return items;
  }

  @Override
  public final LoadStatus getStatus() {
    return status;
  }

  @Override
  public final Long getCacheLastUpdatedTime() {
    return cacheLastUpdatedTime;
  }

  @Override
  public final SyncStatus getCallbackMetadata() {
    return callbackMetadata;
  }

  @Override
  public final boolean getContainsPartialResults() {
    return containsPartialResults;
  }

  @Override
  public final String toString() {
    String affinityContextString = String.valueOf(affinityContext);
    String scoringParamsString = String.valueOf(scoringParams);
    String itemsString = String.valueOf(items);
    String statusString = String.valueOf(status);
    String cacheLastUpdatedTimeString = String.valueOf(cacheLastUpdatedTime);
    String callbackMetadataString = String.valueOf(callbackMetadata);
    // Initial builder size from the measured string lengths plus a fixed 133 for the labels and
    // the boolean; StringBuilder grows if this falls short.
    int capacity = affinityContextString.length() + 133 + scoringParamsString.length()
        + itemsString.length() + statusString.length() + cacheLastUpdatedTimeString.length()
        + callbackMetadataString.length();
    return new StringBuilder(capacity).append("TopNResult{affinityContext=")
        .append(affinityContextString).append(", scoringParams=").append(scoringParamsString)
        .append(", items=").append(itemsString).append(", status=").append(statusString)
        .append(", cacheLastUpdatedTime=").append(cacheLastUpdatedTimeString)
        .append(", callbackMetadata=").append(callbackMetadataString)
        .append(", containsPartialResults=").append(containsPartialResults).append("}")
        .toString();
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any TopNResult qualifies and is compared through its getters, so a different implementation
    // with equal values counts as equal.
    if (o instanceof TopNResult) {
      TopNResult that = (TopNResult) o;
      if (affinityContext.equals(that.getAffinityContext())
          && scoringParams.equals(that.getScoringParams())
          && items.equals(that.getItems())
          && status.equals(that.getStatus())) {
        // cacheLastUpdatedTime is compared null-safely, with two nulls counting as equal; being a
        // Long, it is compared by boxed value, not by reference.
        if ((cacheLastUpdatedTime == null ? that.getCacheLastUpdatedTime() == null
            : cacheLastUpdatedTime.equals(that.getCacheLastUpdatedTime()))
            && callbackMetadata.equals(that.getCallbackMetadata())
            && containsPartialResults == that.getContainsPartialResults()) {
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Fields are mixed in the same order as in equals: XOR in the field's hash, then multiply by
    // 1000003, starting from 0xf4243, which is 1000003 in hex.
    int h = ((((affinityContext.hashCode() ^ 0xf4243) * 1000003 ^ scoringParams.hashCode())
        * 1000003 ^ items.hashCode()) * 1000003 ^ status.hashCode()) * 1000003;
    // A null timestamp contributes 0 and the flag contributes 1231 or 1237, the values
    // Boolean.hashCode uses, so results that are equal under equals hash alike.
    return ((h ^ (cacheLastUpdatedTime == null ? 0 : cacheLastUpdatedTime.hashCode())) * 1000003
        ^ callbackMetadata.hashCode()) * 1000003 ^ (containsPartialResults ? 1231 : 1237);
  }

}
