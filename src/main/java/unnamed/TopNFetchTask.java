/*
 * Answers one lookup query on the executor. From the cache state and the requested completeness,
 * it decides whether to reply at once, wait on the holder, or wait for a refresh. Empty, expired
 * or stale data triggers refreshCache, and replies go through deliverCachedResult. Interruptions,
 * timeouts and any other throwable are turned into an error result with an empty item list instead
 * of escaping to the executor.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import com.google.common.base.Stopwatch;
import com.google.common.util.concurrent.ListenableFuture;

final class TopNFetchTask implements Runnable {
  public final TopNPeopleCache cache;
  public final Metadata request;
  public final String query;
  public final Listener listener;

  @Override
  public final void run() {
    TopNPeopleCache lookup = cache;
    Metadata metadata = request;
    String qry = query;
    Listener listener1 = listener;

    try {
      Response result = lookup.cacheHolder.getCurrent();
      boolean use_fresh_data = TopNUtils.isConnected(lookup.context);
      // When offline, FAILED_NETWORK is passed as a hint that overrides the response's own status;
      // when online, null lets the response status through.
      LoadStatus out_status = use_fresh_data ? null : LoadStatus.FAILED_NETWORK;
      Stopwatch latency = Stopwatch.createStarted(lookup.eventLogger.ticker);

      if (result.isEmpty() || result.isExpired()) {
        ListenableFuture fetch = lookup.refreshCache();
        // Ordinal 0 answers with the current data without waiting; 1 waits on the holder only when
        // online; 2 blocks on the refresh future itself.
        switch (metadata.getCompleteness().ordinal()) {
          case 0:
            lookup.deliverCachedResult(
                result,
                qry,
                /* cacheExpected= */ false,
                listener1,
                LoadStatus.SUCCESS,
                latency);
            break;
          case 1:
            lookup.deliverCachedResult(
                use_fresh_data ? lookup.cacheHolder.await(true) : result,
                qry,
                use_fresh_data,
                listener1,
                out_status,
                latency);
            break;
          case 2:
            lookup.deliverCachedResult(
                (Response) fetch.get(), qry, use_fresh_data, listener1, out_status, latency);
            break;
          default:
            break;
        }
      } else {
        // Usable but stale data is returned now while a refresh runs in the background.
        if (!result.isFresh()) {
          lookup.refreshCache();
        }
        // A caller wanting FULL data while only the small tier is cached waits up to 30 seconds
        // for the big loader's pending request, then answers from whatever the holder holds.
        if (result.getCacheSize() == RequestCacheSize.SMALL_CACHE
            && metadata.getCompleteness() == DataCompleteness.FULL) {
          lookup.bigCache.awaitResult(30000L, TimeUnit.MILLISECONDS);
          lookup.deliverCachedResult(
              lookup.cacheHolder.getCurrent(),
              qry,
              use_fresh_data,
              listener1,
              out_status,
              latency);
        } else {
          // The data already satisfies the request, so there is no wait and no status hint.
          lookup.deliverCachedResult(result, qry, /* cacheExpected= */ false, listener1, null, latency);
        }
      }

    } catch (InterruptedException e) {
      // Each failure kind maps to its own error code and status before the listener is called.
      TopNPeopleCache.reportTopNError(
          lookup.eventLogger, listener1, AutocompleteErrorCode.INTERRUPTED, LoadStatus.FAILED_INTERRUPTED);
    } catch (TimeoutException e) {
      TopNPeopleCache.reportTopNError(
          lookup.eventLogger, listener1, AutocompleteErrorCode.TIMEOUT, LoadStatus.FAILED_TIMEOUT);
    } catch (Throwable e) {
      Log.e(TopNPeopleCache.TAG, "Unexpected error", e);
      TopNPeopleCache.reportTopNError(
          lookup.eventLogger, listener1, AutocompleteErrorCode.UNCAUGHT_EXCEPTION, LoadStatus.FAILED_UNKNOWN);
    }
  }

  TopNFetchTask(
      TopNPeopleCache lookup,
      Metadata metadata,
      String qry,
      Listener listener1) {
    this.cache=lookup;
    this.request=metadata;
    this.query=qry;
    this.listener=listener1;
  }
}
