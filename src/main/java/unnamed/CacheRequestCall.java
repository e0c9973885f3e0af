/*
 * Runs one cache request for a loader on the executor. Without a network request it only reports a
 * precondition status against the current cached response. Otherwise it fetches through the RPC
 * path or the legacy path, depending on whether the cache feature is enabled. Afterwards it
 * releases the latches that waiters registered with the loader and empties that list.
 */
package unnamed;

import java.util.Iterator;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

final class CacheRequestCall implements Callable {
  public final TopNCacheLoader loader;
  public final boolean forceNetwork;
  public final boolean skipFresh;
  public final UUID requestId;

  @Override
  public final Object call() {
    FetchResult result;
    TopNCacheLoader loaderInstance = loader;
    boolean forceNetworkRequest = forceNetwork;
    boolean skipFreshCheck = skipFresh;
    UUID mrequestId = requestId;
    Response cachedResponse = loaderInstance.topN.cacheHolder.getCurrent();

    // A null payload is passed here, so the status is never SUCCESS: fresh data (unless the check
    // is skipped) gives FAILED_DATA_FRESH, offline gives FAILED_NETWORK, otherwise
    // FAILED_PEOPLE_API_RESPONSE_EMPTY.
    if (!forceNetworkRequest) {
      LoadStatus loadStatus =
          loaderInstance.checkRequestPreconditions(cachedResponse, null, skipFreshCheck);
      TopNUtils.logLoadStatus(
          loadStatus,
          loaderInstance.cacheType);
      result = FetchResult.of(ResultEvent.of(loadStatus), cachedResponse);
    } else if (loaderInstance.topN.isCacheEnabled()) {
      result = loaderInstance.loadFromRpc(cachedResponse, mrequestId,skipFreshCheck);
    } else {
      result = loaderInstance.loadFromLegacy(cachedResponse, mrequestId, skipFreshCheck);
    }

    // Counting down only after the work means a latch created with count two reaches zero once
    // both loaders' requests have run.
    for (Iterator<CountDownLatch> iterator = loaderInstance.waiters.iterator(); iterator.hasNext(); ) {
      ((CountDownLatch) iterator.next()).countDown();
    }
    loaderInstance.waiters.clear();
    return (Object) result;
  }

  CacheRequestCall(
      TopNCacheLoader loader,
      boolean forceNetwork,
      boolean skipFresh,
      UUID requestId) {
    this.loader=loader;
    this.forceNetwork=forceNetwork;
    this.skipFresh=skipFresh;
    this.requestId=requestId;
  }
}
