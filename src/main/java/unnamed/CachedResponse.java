/*
 * Stores one cached response as final fields set once in the constructor and returned unchanged by
 * the getters. equals and hashCode cover every field, so two responses with the same content
 * compare equal even when built separately. toString prints every field in declaration order for
 * logging.
 */
package unnamed;

import java.util.UUID;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSetMultimap;

/** Immutable implementation of {@link Response}. */
final class CachedResponse extends Response {

  /**
   * Except for requestBatchId, every reference field is dereferenced directly by equals and
   * hashCode, so each must be non-null at construction or those methods throw
   * NullPointerException.
   */
  public final AffinityContext affinityContext;
  public final ImmutableList scoringParams;
  public final ImmutableList items;
  public final ImmutableSetMultimap fieldInAppNotificationTargetMap;
  public final long lastUpdated;
  public final RequestCacheSize requestType;
  public final long cacheRefreshWindowMsec;
  public final long cacheInvalidateTimeMsec;
  public final LoadStatus dataSourceResponseStatus;
  public final boolean containsPartialResults;
  public final ImmutableMap personMap;
  public final ImmutableMap groupMap;
  public final boolean emptyResponse;
  /**
   * May be null; equals and hashCode treat null as a value of its own.
   */
  public final UUID requestBatchId;

  CachedResponse(AffinityContext affinityContext, ImmutableList scoringParams,
      ImmutableList items, ImmutableSetMultimap fieldInAppNotificationTargetMap, long lastUpdated,
      RequestCacheSize requestType, long cacheRefreshWindowMsec, long cacheInvalidateTimeMsec,
      LoadStatus dataSourceResponseStatus, boolean containsPartialResults,
      ImmutableMap personMap, ImmutableMap groupMap, boolean emptyResponse,
      UUID requestBatchId) {
    this.affinityContext = affinityContext;
    this.scoringParams = scoringParams;
    this.items = items;
    this.fieldInAppNotificationTargetMap = fieldInAppNotificationTargetMap;
    this.lastUpdated = lastUpdated;
    this.requestType = requestType;
    this.cacheRefreshWindowMsec = cacheRefreshWindowMsec;
    this.cacheInvalidateTimeMsec = cacheInvalidateTimeMsec;
    this.dataSourceResponseStatus = dataSourceResponseStatus;
    this.containsPartialResults = containsPartialResults;
    this.personMap = personMap;
    this.groupMap = groupMap;
    this.emptyResponse = emptyResponse;
    this.requestBatchId = requestBatchId;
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
  public final ImmutableSetMultimap getFieldInAppNotificationTargetMap() {
    return fieldInAppNotificationTargetMap;
  }

  @Override
  public final long getLastUpdated() {
    return lastUpdated;
  }

  @Override
  public final RequestCacheSize getRequestType() {
    return requestType;
  }

  @Override
  public final long getCacheRefreshWindowMsec() {
    return cacheRefreshWindowMsec;
  }

  @Override
  public final long getCacheInvalidateTimeMsec() {
    return cacheInvalidateTimeMsec;
  }

  @Override
  public final LoadStatus getDataSourceResponseStatus() {
    return dataSourceResponseStatus;
  }

  @Override
  public final boolean getContainsPartialResults() {
    return containsPartialResults;
  }

  @Override
  public final ImmutableMap getPersonMap() {
    return personMap;
  }

  @Override
  public final ImmutableMap getGroupMap() {
    return groupMap;
  }

  @Override
  public final boolean getEmptyResponse() {
    return emptyResponse;
  }

  @Override
  public final UUID getRequestBatchId() {
    return requestBatchId;
  }

  @Override
  public final String toString() {
    String affinityContextString = String.valueOf(affinityContext);
    String scoringParamsString = String.valueOf(scoringParams);
    String itemsString = String.valueOf(items);
    String targetMapString = String.valueOf(fieldInAppNotificationTargetMap);
    String requestTypeString = String.valueOf(requestType);
    String statusString = String.valueOf(dataSourceResponseStatus);
    String personMapString = String.valueOf(personMap);
    String groupMapString = String.valueOf(groupMap);
    String requestBatchIdString = String.valueOf(requestBatchId);
    // Presizes the builder from the measured string lengths plus a fixed 347 for the labels and
    // for the long and boolean values, which are not measured; capacity is only a starting size,
    // so a short estimate costs a reallocation, not a wrong result.
    int capacity = affinityContextString.length() + 347 + scoringParamsString.length()
        + itemsString.length() + targetMapString.length() + requestTypeString.length()
        + statusString.length() + personMapString.length() + groupMapString.length()
        + requestBatchIdString.length();
    return new StringBuilder(capacity).append("CachedResponse{affinityContext=")
        .append(affinityContextString).append(", scoringParams=").append(scoringParamsString)
        .append(", items=").append(itemsString).append(", fieldInAppNotificationTargetMap=")
        .append(targetMapString).append(", lastUpdated=").append(lastUpdated)
        .append(", requestType=").append(requestTypeString)
        .append(", cacheRefreshWindowMsec=").append(cacheRefreshWindowMsec)
        .append(", cacheInvalidateTimeMsec=").append(cacheInvalidateTimeMsec)
        .append(", dataSourceResponseStatus=").append(statusString)
        .append(", containsPartialResults=").append(containsPartialResults)
        .append(", personMap=").append(personMapString).append(", groupMap=")
        .append(groupMapString).append(", emptyResponse=").append(emptyResponse)
        .append(", requestBatchId=").append(requestBatchIdString).append("}").toString();
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any Response, not only this class, and compares through the getters, so another
    // implementation with the same field values counts as equal.
    if (o instanceof Response) {
      Response that = (Response) o;
      // Primitives are compared with ==, everything else with equals, and the chain stops at the
      // first mismatch.
      if (affinityContext.equals(that.getAffinityContext())
          && scoringParams.equals(that.getScoringParams())
          && items.equals(that.getItems())
          && fieldInAppNotificationTargetMap.equals(that.getFieldInAppNotificationTargetMap())
          && lastUpdated == that.getLastUpdated()
          && requestType.equals(that.getRequestType())
          && cacheRefreshWindowMsec == that.getCacheRefreshWindowMsec()
          && cacheInvalidateTimeMsec == that.getCacheInvalidateTimeMsec()
          && dataSourceResponseStatus.equals(that.getDataSourceResponseStatus())
          && containsPartialResults == that.getContainsPartialResults()
          && personMap.equals(that.getPersonMap())
          && groupMap.equals(that.getGroupMap())
          && emptyResponse == that.getEmptyResponse()) {
        // Only this field is compared null-safely: both null counts as equal, exactly one null as
        // different.
        if (requestBatchId == null ? that.getRequestBatchId() == null
            : requestBatchId.equals(that.getRequestBatchId())) {
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Each step XORs in one field's hash and multiplies by 1000003, seeded with 0xf4243, which is
    // that same number in hex; fields are taken in the same order as in equals.
    int h = ((((affinityContext.hashCode() ^ 0xf4243) * 1000003 ^ scoringParams.hashCode())
        * 1000003 ^ items.hashCode()) * 1000003 ^ fieldInAppNotificationTargetMap.hashCode())
        * 1000003;
    // Longs are folded to 32 bits by XOR-ing the high half into the low half, as Long.hashCode
    // does: lastUpdated = 2^32 + 5 gives (int)((2^32 + 5) ^ 1) = 4.
    h = ((h ^ (int) (lastUpdated ^ lastUpdated >>> 32)) * 1000003 ^ requestType.hashCode())
        * 1000003;
    // Booleans contribute 1231 for true and 1237 for false, as Boolean.hashCode does; the
    // emptyResponse term writes the same mapping with a negated test.
    h = (((((((h ^ (int) (cacheRefreshWindowMsec ^ cacheRefreshWindowMsec >>> 32)) * 1000003
        ^ (int) (cacheInvalidateTimeMsec ^ cacheInvalidateTimeMsec >>> 32)) * 1000003
        ^ dataSourceResponseStatus.hashCode()) * 1000003
        ^ (containsPartialResults ? 1231 : 1237)) * 1000003 ^ personMap.hashCode()) * 1000003
        ^ groupMap.hashCode()) * 1000003 ^ (!emptyResponse ? 1237 : 1231)) * 1000003;
    // A null requestBatchId contributes 0, matching the null-safe comparison in equals.
    return h ^ (requestBatchId == null ? 0 : requestBatchId.hashCode());
  }

}
