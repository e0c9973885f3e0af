/*
 * Accumulates the values of a CachedResponse through chained setters that each return this;
 * getResult then checks the values and builds the response. Reference arguments are null-checked
 * when set and throw NullPointerException naming the field. Primitive arguments are boxed into
 * Long or Boolean fields, where null marks a value never set. Setter names and field names differ,
 * so each setter belongs to a field only by what it assigns.
 */
package unnamed;

import java.util.Map;
import java.util.UUID;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSetMultimap;

/** Collects the fields of a CachedResponse; only the request batch id may stay unset. */
final class TopNContactsResultImpl extends TopNContactsResult {
  public AffinityContext affinityContext;
  public ImmutableList scoringParams;
  public ImmutableList items;
  public ImmutableSetMultimap fieldInAppNotificationTargetMap;
  /**
   * Boxed so that null can mean unset: getResult reports each of these as missing until its setter
   * has run, even if the value passed was 0 or false.
   */
  public Long lastUpdated;
  public RequestCacheSize requestType;
  public Long cacheRefreshWindowMsec;
  public Long cacheInvalidateTimeMsec;
  public LoadStatus dataSourceResponseStatus;
  public Boolean containsPartialResults;
  public ImmutableMap personMap;
  public Map groupMap;
  public Boolean emptyResponse;
  /**
   * Passed to CachedResponse as it is, null included.
   */
  public UUID requestBatchId;

  @Override
  public final TopNContactsResult setSource(AffinityContext affinityContext) {
    // Rejecting null here makes an explicit null fail at the call, instead of surfacing later as a
    // missing property in getResult.
    if (affinityContext == null) {
      throw new NullPointerException("Null affinityContext");
    }
    this.affinityContext = affinityContext;
    return this;
  }

  @Override
  public final TopNContactsResult setContacts(ImmutableList scoringParams) {
    if (scoringParams == null) {
      throw new NullPointerException("Null scoringParams");
    }
    this.scoringParams = scoringParams;
    return this;
  }

  @Override
  public final TopNContactsResult setPage(ImmutableList items) {
    if (items == null) {
      throw new NullPointerException("Null items");
    }
    this.items = items;
    return this;
  }

  @Override
  final TopNContactsResult setSortedIndex(ImmutableSetMultimap fieldInAppNotificationTargetMap) {
    if (fieldInAppNotificationTargetMap == null) {
      throw new NullPointerException("Null fieldInAppNotificationTargetMap");
    }
    this.fieldInAppNotificationTargetMap = fieldInAppNotificationTargetMap;
    return this;
  }

  @Override
  public final TopNContactsResult setTimestamp(long lastUpdated) {
    this.lastUpdated = lastUpdated;
    return this;
  }

  @Override
  public final TopNContactsResult setCacheState(RequestCacheSize requestType) {
    if (requestType == null) {
      throw new NullPointerException("Null requestType");
    }
    this.requestType = requestType;
    return this;
  }

  @Override
  public final TopNContactsResult setOffset(long cacheRefreshWindowMsec) {
    // The value stored is the cache refresh window.
    this.cacheRefreshWindowMsec = cacheRefreshWindowMsec;
    return this;
  }

  @Override
  public final TopNContactsResult setTotal(long cacheInvalidateTimeMsec) {
    // The value stored is the cache invalidate time.
    this.cacheInvalidateTimeMsec = cacheInvalidateTimeMsec;
    return this;
  }

  @Override
  public final TopNContactsResult setStatus(LoadStatus dataSourceResponseStatus) {
    if (dataSourceResponseStatus == null) {
      throw new NullPointerException("Null dataSourceResponseStatus");
    }
    this.dataSourceResponseStatus = dataSourceResponseStatus;
    return this;
  }

  @Override
  public final TopNContactsResult setCompleted(boolean containsPartialResults) {
    // The flag stored is containsPartialResults.
    this.containsPartialResults = containsPartialResults;
    return this;
  }

  @Override
  final TopNContactsResult setIndex(ImmutableMap personMap) {
    if (personMap == null) {
      throw new NullPointerException("Null personMap");
    }
    this.personMap = personMap;
    return this;
  }

  @Override
  public final TopNContactsResult setLookup(Map groupMap) {
    if (groupMap == null) {
      throw new NullPointerException("Null groupMap");
    }
    this.groupMap = groupMap;
    return this;
  }

  @Override
  final TopNContactsResult setPaged(boolean emptyResponse) {
    // The flag stored is emptyResponse.
    this.emptyResponse = emptyResponse;
    return this;
  }

  @Override
  public final TopNContactsResult setRequestId(UUID requestBatchId) {
    // There is no null check here, so a null id is accepted and passed to the response unchanged.
    this.requestBatchId = requestBatchId;
    return this;
  }

  @Override
  public final Response getResult() {
    // Each check appends a space and the field name, so the message lists every missing field at
    // once. With only items and groupMap unset, it reads "Missing required properties: items
    // groupMap".
    String missing = "";
    if (affinityContext == null) {
      missing = missing.concat(" affinityContext");
    }
    if (scoringParams == null) {
      missing = missing.concat(" scoringParams");
    }
    if (items == null) {
      missing = missing.concat(" items");
    }
    if (fieldInAppNotificationTargetMap == null) {
      missing = missing.concat(" fieldInAppNotificationTargetMap");
    }
    if (lastUpdated == null) {
      missing = missing.concat(" lastUpdated");
    }
    if (requestType == null) {
      missing = missing.concat(" requestType");
    }
    if (cacheRefreshWindowMsec == null) {
      missing = missing.concat(" cacheRefreshWindowMsec");
    }
    if (cacheInvalidateTimeMsec == null) {
      missing = missing.concat(" cacheInvalidateTimeMsec");
    }
    if (dataSourceResponseStatus == null) {
      missing = missing.concat(" dataSourceResponseStatus");
    }
    if (containsPartialResults == null) {
      missing = missing.concat(" containsPartialResults");
    }
    if (personMap == null) {
      missing = missing.concat(" personMap");
    }
    if (groupMap == null) {
      missing = missing.concat(" groupMap");
    }
    if (emptyResponse == null) {
      missing = missing.concat(" emptyResponse");
    }
    // Throwing before construction means CachedResponse never receives a null in any of the
    // checked fields.
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:".concat(missing));
    }
    // Only groupMap is copied, through ImmutableMap.copyOf, so later changes to the map given to
    // setLookup don't reach the response. The other collections are already immutable Guava types.
    return new CachedResponse(affinityContext, scoringParams, items, fieldInAppNotificationTargetMap, lastUpdated,
        requestType, cacheRefreshWindowMsec, cacheInvalidateTimeMsec, dataSourceResponseStatus, containsPartialResults,
        personMap, ImmutableMap.copyOf(groupMap), emptyResponse, requestBatchId);
  }
}
