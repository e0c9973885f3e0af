/*
 * Loads one tier of the ranked-people cache and publishes the outcome to the shared cache holder.
 * execute2 decides whether a network fetch is needed, reuses the in-flight request under a lock
 * when appropriate, and otherwise submits a CacheRequestCall. That call invokes
 * checkRequestPreconditions and then loadFromRpc or loadFromLegacy. Both load paths build a
 * Response from any payload, persist it, publish it through the holder, notify load listeners, and
 * return the status paired with the published response. awaitResult lets callers block on the
 * in-flight request before reading the holder.
 */
package unnamed;

import android.accounts.AuthenticatorException;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import com.google.common.base.Stopwatch;
import com.google.common.primitives.Ints;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

public final class TopNCacheLoader {
  public final TopNPeopleCache topN;
  /**
   * Tier served by this loader; freshness checks treat a cached response as sufficient when its
   * size ordinal is at least this tier's ordinal.
   */
  public final RequestCacheSize cacheType;
  /**
   * Guards pendingRequest, forceRefresh and waiter registration in execute2, and the snapshot
   * taken in awaitResult.
   */
  public final Object lock;
  public ListenableFuture pendingRequest;
  /**
   * Max age sent with each request, read from the big- or small-cache flag and clamped to int
   * range by saturatedCast.
   */
  public final int maxAgeMillis;
  public final PapiOperation eventType;

  /**
   * Latches added by execute2; CacheRequestCall counts each down and clears the list after every
   * request.
   */
  public final List waiters;
  /**
   * True when the current pendingRequest was submitted as a network fetch; while such a fetch is
   * still running, no new one is started.
   */
  public boolean forceRefresh;

  /**
   * Waits up to the timeout for the in-flight request, if any, and then returns the holder's
   * current response rather than the future's value. It throws TimeoutException if the wait runs
   * out.
   */
  public final Response awaitResult(long timeout, TimeUnit timeUnit)
      throws InterruptedException, ExecutionException, TimeoutException {
    boolean pending;
    ListenableFuture future;
    // The future is read under the lock but waited on outside it, so execute2 callers are not
    // blocked during the wait.
    synchronized (lock) {
      pending =
          pendingRequest != null
              && !pendingRequest.isDone();
      future = pendingRequest;
    }
    if (pending) {
      future.get(timeout, timeUnit);
    }
    return topN.cacheHolder.getCurrent();
  }

  /**
   * Returns a future for this tier's request, either reusing the pending one or submitting a new
   * CacheRequestCall.
   */
  public final ListenableFuture execute2(
      boolean forceNetworkRequest, UUID requestId, CountDownLatch waiter) {

    // An update is needed when the cached response is stale, or when its size ordinal is below
    // this loader's tier.
    boolean requestNeedsUpdate =
        !topN.cacheHolder.getCurrent().isFresh()
            || !(topN.cacheHolder.getCurrent().getCacheSize()
                .ordinal()
                >= cacheType.ordinal());

    // A network fetch happens only when connected and either forced or needed; otherwise the
    // submitted call just reports a precondition status.
    boolean shouldLoadFromRpc =
        TopNUtils.isConnected(topN.context)
            && (forceNetworkRequest || requestNeedsUpdate);

    synchronized (lock) {
      // The waiter is registered even when the existing future is returned, so that request's
      // completion still counts it down.
      if (waiter != null) {
        waiters.add(waiter);
      }
      if (pendingRequest != null) {
        // A pending request is reused when no fetch is needed, or when a network fetch is still
        // running. A finished request, or a running precondition-only request, is replaced by a
        // new fetch when one is needed.
        boolean refreshInProgress = forceRefresh && !pendingRequest.isDone();
        if (!shouldLoadFromRpc || refreshInProgress) {
          String msg =
              "execute() %s: Request in progress. Returning existing futureResult.";
          String.format(msg, cacheType);
          return pendingRequest;
        }
      }
      forceRefresh = shouldLoadFromRpc;
      // The call receives shouldLoadFromRpc as its forceNetwork flag and the caller's
      // forceNetworkRequest as skipFresh, so a forced request also bypasses the freshness check.
      pendingRequest =
          MoreExecutors.listeningDecorator(topN.executor)
              .submit(
                  new CacheRequestCall(this,
                      shouldLoadFromRpc, forceNetworkRequest, requestId));

      String msg = "execute() %s: Submitted new request. Returning futureResult.";
      String.format(msg, cacheType);
      return pendingRequest;
    }
  }

  /**
   * Checks conditions in priority order: fresh data of at least this tier (unless skipped), no
   * connectivity, missing payload, then SUCCESS. For example, a fresh cache with
   * skipFreshnessCheck false returns FAILED_DATA_FRESH even when a payload was fetched.
   */
  final LoadStatus checkRequestPreconditions(
      Response cachedResponse, Object nonNullResponse, boolean skipFreshnessCheck) {
    if (!skipFreshnessCheck) {
      boolean cacheIsFresh =
          cachedResponse.isFresh()
              && cachedResponse
              .getCacheSize()
              .ordinal()
              >= cacheType.ordinal();
      if (cacheIsFresh) {
        return LoadStatus.FAILED_DATA_FRESH;
      }
    }
    if (!TopNUtils.isConnected(topN.context)) {
      return LoadStatus.FAILED_NETWORK;
    }
    if (nonNullResponse == null) {
      return LoadStatus.FAILED_PEOPLE_API_RESPONSE_EMPTY;
    }
    return LoadStatus.SUCCESS;
  }

  /**
   * Fetches ranked targets over RPC, logs size, status, version and latency, then persists and
   * publishes the result. A missing RPC loader surfaces through RpcLoadException as
   * FAILED_RPC_LOADER_MISSING and leaves fetchResult null.
   */
  final FetchResult loadFromRpc(
      Response cachedResponse, UUID mrequestId,boolean skipFresh) {
    LoadStatus loadStatus;
    Stopwatch latency = Stopwatch.createStarted(topN.eventLogger.ticker);
    boolean cacheUpdated = true;
    RankedTargetsResponse fetchResult = null;
    Response newCacheResponse = null;
    try {
      if (topN.rpcLoader.getRpcLoader() == null) {
        throw new RpcLoadException("RPC Loader not found.", LoadStatus.FAILED_RPC_LOADER_MISSING);
      }
      RpcLoader rpc = topN.rpcLoader.getRpcLoader();
      MessageBase mrequest =
          RankedTargetsRequest.newBuilder()
              .setMaxAge(maxAgeMillis)
              .build();
      RpcContext rpcContext = new RpcContextBuilder()
          .setFeatureState(topN.accountSettings)
          .setClientVersion(topN.settings)
          .setRequestContext(topN.rpcLoader
              .getRequestContext())
          .setAccountManager(topN.accountManager)
          .build();
      fetchResult = rpc.fetch(mrequest, rpcContext);
      loadStatus =
          checkRequestPreconditions(
              cachedResponse, fetchResult, skipFresh);
    } catch (RpcLoadException e) {
      loadStatus = e.getLoadStatus();
      // On failure the latency is dropped, so no timing is logged for the request.
      latency = null;
    }

    // Only SUCCESS reports latency; for example, FAILED_DATA_FRESH after a fetch logs null.
    Stopwatch latencyOrNull = loadStatus != LoadStatus.SUCCESS ? null : latency;

    // Both helpers return 0 when there is no payload or it lacks metadata.
    topN.eventLogger.logRequestSize(eventType, TopNPeopleCache.getLatestTimestamp(fetchResult));
    topN.eventLogger.logResult(
        eventType,
        loadStatus.toLogStatus(),
        TopNPeopleCache.getLatestVersion(fetchResult),
        latencyOrNull);
    TopNUtils.logLoadStatus(loadStatus, cacheType);
    long cachingTimestamp = System.currentTimeMillis();

    // Any payload is stored, even with a non-SUCCESS status such as FAILED_DATA_FRESH, and the
    // built response carries that status.
    if (fetchResult != null) {
      final Stopwatch localLatency = Stopwatch.createStarted(topN.eventLogger.ticker);

      newCacheResponse =
          Response.builder()
              .fromPayload(fetchResult, topN.accountSettings, topN.locale)
              .setCacheState(cacheType)
              .setStatus(loadStatus)
              .setTimestamp(cachingTimestamp)
              .setRequestId(mrequestId)
              .getResult();

      // The flag chooses between persisting on this thread, timed as TOPN_SAVE_RESPONSE, and
      // persisting on the listening executor, with SaveResponseCallback given the started
      // stopwatch.
      if (!((TopNCacheFlags) TopNCacheFeature.INSTANCE.get()).saveResponseAsync())  {
        topN.responseStore.persist(newCacheResponse, fetchResult);
        topN.eventLogger.logStep(PipelineStep.TOPN_SAVE_RESPONSE, localLatency);
      } else {
        // Final locals are needed so the lambda can capture them.
        final TopNDeviceCache currentResponseStore = topN.responseStore;
        final Response finalCacheResult = newCacheResponse;
        final RankedTargetsResponse finalRawResponse = fetchResult;

        ListenableFuture persistenceFuture =
            topN.listeningExecutor.submit(
                () -> {
                  currentResponseStore.persist(finalCacheResult, finalRawResponse);
                });

        Futures.addCallback(
            persistenceFuture, new SaveResponseCallback(this, localLatency), topN.listeningExecutor);
      }

      // With a payload, expectUpdate is set only when the freshness check was skipped, which is
      // the case for forced requests.
      cacheUpdated = skipFresh;

    } else if (loadStatus == LoadStatus.FAILED_ACCOUNT_NOT_LOGGED_IN
        || cachedResponse.isExpired()) {
      // Without a payload, a logged-out account or expired cache wipes stored data and leaves
      // expectUpdate true; any other failure keeps stored data and sets expectUpdate false.
      if (cachedResponse.isExpired()) {
        String.format(
            "%s: Clear cache due to cache data is expired", this.cacheType);
      }
      topN.responseStore.clearCache();
    } else {
      cacheUpdated = false;
    }

    // Every path publishes something; failures publish a failed response carrying the status and
    // request id.
    if (newCacheResponse == null) {
      newCacheResponse = Response.failed(loadStatus, mrequestId);
    }

    // The stopwatch is restarted so TOPN_PUBLISH_RESPONSE measures only the publish.
    latency = Stopwatch.createStarted(topN.eventLogger.ticker);
    topN.cacheHolder.publish(
        newCacheResponse, cacheUpdated, TopNPeopleCache.defaultListener);
    topN.eventLogger.logStep(PipelineStep.TOPN_PUBLISH_RESPONSE, latency);
    // Runs after every load, successful or not, advancing refresh generations and signalling the
    // load listener.
    topN.onCacheLoaded();

    return FetchResult.of(ResultEvent.of(loadStatus), newCacheResponse);
  }

  /**
   * Handles outcomes the same way as loadFromRpc, but fetches through the batch API and logs zero
   * for size and version. Authentication failure maps to FAILED_ACCOUNT_NOT_LOGGED_IN and any
   * other throwable to FAILED_UNKNOWN, so the fetch step never throws out of this method.
   */
  final FetchResult loadFromLegacy(
      Response cachedResponse, UUID mrequestId, boolean skipFresh) {
    BatchStatus batch = null;
    LoadStatus loadStatus;
    Stopwatch latency = Stopwatch.createStarted(topN.eventLogger.ticker);
    boolean cacheUpdated = true;
    Response newCacheResponse = null;
    try {
      // The last argument is whether the holder's current data is unexpired.
      batch =
          TopNUtils.fetchTopN(
              topN.rpcLoader,
              topN.settings,
              topN.accountManager,
              maxAgeMillis,
              null,
              topN.accountSettings,
              !topN.cacheHolder.getCurrent().isExpired());
      loadStatus =
          checkRequestPreconditions(
              cachedResponse, batch,  skipFresh);

    } catch (AuthenticatorException e) {
      loadStatus = LoadStatus.FAILED_ACCOUNT_NOT_LOGGED_IN;
    } catch (Throwable t) {
      Log.e(TopNPeopleCache.TAG, "Unexpected error", t);
      loadStatus = LoadStatus.FAILED_UNKNOWN;
    }

    Stopwatch latencyOrNull =
        LoadStatus.SUCCESS != loadStatus ? null : latency;
    topN.eventLogger.logRequestSize(eventType, 0L);
    topN.eventLogger.logResult(
        eventType, loadStatus.toLogStatus(),  0L, latencyOrNull);
    TopNUtils.logLoadStatus(loadStatus, cacheType);
    final long cachingTimestamp = System.currentTimeMillis();

    if (batch != null) {
      newCacheResponse =
          Response.builder()
              .fromTopNList(batch, topN.accountSettings, topN.locale)
              .setCacheState(cacheType)
              .setStatus(loadStatus)
              .setTimestamp(cachingTimestamp)
              .setRequestId(mrequestId)
              .getResult();

      TopNDeviceCache localTopNDeviceCache = topN.responseStore;

      // Writes to disk only when a file store exists and the stored result does not match the new
      // one. The batch is serialized with its timestamp, cache-size ordinal and the current
      // experiment flag names.
      if (localTopNDeviceCache.fileStore != null &&
              !localTopNDeviceCache.getCachedResult().matches(newCacheResponse)) {
        localTopNDeviceCache.cacheAndWrite(
            ((TopNCacheProto) TopNCacheProto.newBuilder()
                .setResponse(batch)
                .setInvalidated(false)
                .setTimestamp(newCacheResponse.getTimestamp())
                .setCacheSize(newCacheResponse.getCacheSize().ordinal())
                .addAllExperimentFlags(
                    Arrays.asList(localTopNDeviceCache.featureState.getNameSet().getNames()))
                .build()).toByteArray(),
            newCacheResponse);
      }

      cacheUpdated = skipFresh;
    } else if (loadStatus == LoadStatus.FAILED_ACCOUNT_NOT_LOGGED_IN
        || cachedResponse.isExpired()) {
      if (cachedResponse.isExpired()) {
        String.format(
            "%s: Clear cache due to cache data is expired", this.cacheType);
      }
      topN.responseStore.clearCache();
    } else {
      cacheUpdated = false;
    }

    if (newCacheResponse == null) {
      newCacheResponse = Response.failed(loadStatus, mrequestId);
    }

    topN.cacheHolder.publish(
        newCacheResponse, cacheUpdated, TopNPeopleCache.defaultListener);

    topN.onCacheLoaded();

    return FetchResult.of(ResultEvent.of(loadStatus), newCacheResponse);
  }

  /**
   * Flags are read once here, so later flag changes do not alter this loader's max age.
   */
  public TopNCacheLoader(
      TopNPeopleCache topN, RequestCacheSize cacheType) {
    this.topN = topN;
    this.lock = new Object();
    this.forceRefresh = false;
    this.cacheType = cacheType;
    this.maxAgeMillis =
            cacheType == RequestCacheSize.BIG_CACHE
                ? Ints.saturatedCast(
                    ((TopNCacheFlags) TopNCacheFeature.INSTANCE.get()).bigCacheMaxAge())
                : Ints.saturatedCast(
                    ((TopNCacheFlags) TopNCacheFeature.INSTANCE.get())
                        .smallCacheMaxAge());
    // Any tier other than SMALL_CACHE is logged as the big operation.
    this.eventType =
        cacheType == RequestCacheSize.SMALL_CACHE
            ? PapiOperation.PAPI_RANKED_TARGETS_SMALL
            : PapiOperation.PAPI_RANKED_TARGETS_BIG;

    this.waiters = new ArrayList();
  }
}
