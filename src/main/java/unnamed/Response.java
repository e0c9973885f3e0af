package unnamed;

import java.util.UUID;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSetMultimap;

/**
 * A top-N response held by the cache: the ranked items with their indexes, where they came from,
 * when they were loaded and how long they stay fresh and valid. TopNContactsResult builds it.
 */
public abstract class Response {

  /** Resolves a query to the items worth matching; set when the response is published. */
  public BucketResolver index = Bucketizer.EMPTY;

  Response() {}

  public abstract AffinityContext getAffinityContext();

  public abstract ImmutableList getScoringParams();

  public abstract ImmutableList getItems();

  public abstract ImmutableSetMultimap getFieldInAppNotificationTargetMap();

  public abstract long getLastUpdated();

  public abstract RequestCacheSize getRequestType();

  public abstract long getCacheRefreshWindowMsec();

  public abstract long getCacheInvalidateTimeMsec();

  public abstract LoadStatus getDataSourceResponseStatus();

  public abstract boolean getContainsPartialResults();

  public abstract ImmutableMap getPersonMap();

  public abstract ImmutableMap getGroupMap();

  public abstract boolean getEmptyResponse();

  public abstract UUID getRequestBatchId();

  /** A builder whose results hold no partial data unless set. */
  public static TopNContactsResult builder() {
    return new TopNContactsResultImpl().setCompleted(false);
  }

  /** An empty response that carries only the status and the request id. */
  public static Response failed(LoadStatus status, UUID requestId) {
    return builder().emptyWithStatus(status).setTimestamp(0L).setRequestId(requestId).getResult();
  }

  public final RequestCacheSize getCacheSize() {
    return getRequestType();
  }

  public final long getTimestamp() {
    return getLastUpdated();
  }

  public final boolean isEmpty() {
    return getEmptyResponse();
  }

  /** Loaded less than the refresh window ago. */
  public final boolean isFresh() {
    return System.currentTimeMillis() - getLastUpdated() < getCacheRefreshWindowMsec();
  }

  /** Loaded longer than the invalidate time ago. */
  public final boolean isExpired() {
    return System.currentTimeMillis() - getLastUpdated() > getCacheInvalidateTimeMsec();
  }

  /** Same items, scoring params and indexes; load times and status are not compared. */
  public final boolean matches(Response other) {
    return other != null
        && getItems().equals(other.getItems())
        && getScoringParams().equals(other.getScoringParams())
        && getFieldInAppNotificationTargetMap().equals(other.getFieldInAppNotificationTargetMap())
        && getPersonMap().equals(other.getPersonMap())
        && getGroupMap().equals(other.getGroupMap());
  }
}
