/*
 * Adapts streaming search results into a single-value future for one lookup id. As soon as any
 * batch arrives, an onResults call completes the future with the first batch's value. Until then,
 * each call records the progress error, if there is one. Once progress reports done, the future
 * fails with all collected errors, or completes with null when there were none; every outcome is
 * logged with the request type.
 */
package unnamed;

import javax.inject.Provider;
import java.util.ArrayList;
import java.util.List;

/**
 * Callback that forwards search results to a future.
 */
public final class ResultCollector implements ResultCallback {
  public final ResultFuture future;
  public final List results;
  public final PeopleMetricsLogger logger;
  public final ClientRequestType requestType;
  public final Latency timer;
  public final DataCompleteness session;
  public final Provider sessionSupplier;
  public final SortKey lookupId;

  public ResultCollector(
      ResultFuture future,
      PeopleMetricsLogger logger,
      ClientRequestType requestType,
      Latency timer,
      DataCompleteness session,
      Provider sessionSupplier,
      SortKey lookupId) {
    this.future = future;
    this.logger = logger;
    this.requestType = requestType;
    this.timer = timer;
    this.session = session;
    this.sessionSupplier = sessionSupplier;
    this.lookupId = lookupId;
    this.results = new ArrayList<>();
  }

  /**
   * If the future is still active, completes it with the first result, or collects errors and
   * completes it once there are no more pending results.
   */
  @Override
  public final void onResults(ResultBatch[] resultBatches, SearchProgress progress) {
    // Calls arriving after the future has completed are ignored, so only the first outcome is
    // delivered and logged.
    if (future.isDone()) {
      return;
    }
    if (resultBatches.length > 0) {
      logger.log(
          requestType,
          ApiResultStatus.SUCCESS,
          MetricResultDetails.builder()
              .setCount(1)
              .setLatency(timer)
              .setCacheState(CacheStateMapper.toCacheState(session.state))
              .setServerCacheState(
                  CacheStateMapper.toCacheState(
                      ((DataCompleteness) sessionSupplier.get()).state))
              .build());
      // Only the first batch is used; an error carried by the same progress is not recorded.
      this.future.set(resultBatches[0].getValue());
      return;
    }
    if (progress.error != null) {
      this.results.add(progress.error);
    }
    if (progress.done) {
      // Errors win over an empty result: if any call so far reported an error, the future fails
      // even though the search finished.
      if (!this.results.isEmpty()) {
        logger.log(requestType, ApiResultStatus.FAILED_UNKNOWN, MetricResultDetails.builder().build());
        this.future.setException(new PeopleLookupException(lookupId, this.results));
        return;
      }
      logger.log(
          requestType,
          ApiResultStatus.NO_RESULTS,
          MetricResultDetails.builder()
              .setCount(0)
              .setLatency(timer)
              .setCacheState(CacheStateMapper.toCacheState(session.state))
              .setServerCacheState(
                  CacheStateMapper.toCacheState(
                      ((DataCompleteness) sessionSupplier.get()).state))
              .build());
      // Example: a fast person-by-id request that finishes empty with EMPTY coverage logs
      // COLD_CACHE in addition to NO_RESULTS.
      if (requestType == ClientRequestType.GET_PERSON_BY_ID_FAST
          && progress.loadStatus.getCoverage() == CoverageLevel.EMPTY) {
        logger.log(LookupEvent.COLD_CACHE);
      }
      this.future.set(null);
    }
  }
}
