package unnamed;

import javax.inject.Provider;
import com.google.common.base.Function;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;

/**
 * Internal request handler for the people and profile pipelines.
 */
public final class PeopleLoader {
  public final CacheHolder store;
  public final PeopleListRequester rpcClient;
  public final PeopleClientConfig options;
  public final ProfileRequester clock;
  public final PeopleMetricsLogger eventLogger;
  public final ContactMatcher peopleService;
  public final Provider sessionSupplier;
  /**
   * Guards the interval timer in logRpcTiming. This is separate from the per-request lock that
   * lookupPeople passes on to deliverResults.
   */
  public final Object lock = new Object();

  public final SuggestionSetFactory cacheKey;

  public final Latency rpcTimer;

  public final Latency pendingTimer;

  public final Latency lookupTimer;

  @SuppressWarnings({"deprecation"})
  public PeopleLoader(
      CacheHolder store,
      PeopleListRequester rpcClient,
      ProfileRequester clock,
      PeopleClientConfig settings,
      PeopleMetricsLogger eventLogger,
      Function batchTransformer,
      Provider sessionSupplier) {
    // The stored options always have enabled forced to true, whatever the caller's settings say.
    // The matcher, the factory and filterMatches all read these options.
    this.options = settings.toBuilder().setEnabled(true).build();
    this.store = store;
    this.rpcClient = rpcClient;
    this.clock = clock;
    this.eventLogger = eventLogger;
    // The matcher is built from the adjusted options, not the raw settings passed in.
    this.peopleService = (ContactMatcher) batchTransformer.apply(options);
    this.sessionSupplier = sessionSupplier;
    // One factory is built here and reused by buildResult for every entry it converts.
    this.cacheKey = SuggestionSetFactory.create(options, "", 0L);
    this.rpcTimer = Latency.create(eventLogger.clock).start();
    this.pendingTimer = Latency.create(eventLogger.clock).start();
    this.lookupTimer = Latency.create(eventLogger.clock).start();
  }

  /** Whether the given result should be fetched. */
  public static boolean shouldFetch(TopNEntry entry, LookupParams config) {
    // An entry is skipped only when matchesAll is set and it has no items. With matchesAll false,
    // even empty entries pass.
    return !config.matchesAll() || !entry.getItems().isEmpty();
  }

  /** Issues an RPC for a set of ids, delivering results to the given callback. */
  public final void lookupPeople(
      List ids,
      PersonIdType type,
      Object lock,
      AtomicInteger pending,
      LookupCallback callback,
      LookupParams config,
      LookupEvent networkHit,
      LookupEvent networkMiss,
      CacheState requestInfo,
      Latency rpcTimer,
      Latency pendingTimer) {
    // The interval since the previous RPC is logged before this one is issued. Every element of
    // ids must be a SortKey, or the transform throws ClassCastException.
    logRpcTiming(pendingTimer);

    // Get people by known ids.
    rpcClient.listPeople(
        Lists.transform(ids, given -> ((SortKey) given).getValue()),
        type,
        new PeopleByIdCallback(
            this,
            type,
            config,
            ids,
            lock,
            callback,
            pending,
            networkHit,
            networkMiss,
            requestInfo,
            rpcTimer));
  }

  /** Updates logging stats for an RPC. */
  public final void logRpcTiming(Latency rpcTimer) {
    // Reading the timer and restarting it happen under one lock, so concurrent RPCs cannot
    // interleave their interval checks.
    synchronized (lock) {
      // An interval is logged only when the timer is running and under 500 ms. For example, 300 ms
      // logs GPBI_RPC_INTERVAL, while 800 ms or a timer that never started logs GPBI_FIRST_RPC.
      if (rpcTimer.started && rpcTimer.elapsed(TimeUnit.MILLISECONDS) < 500L) {
        eventLogger.log(PipelineStep.GPBI_RPC_INTERVAL, rpcTimer);
      } else {
        eventLogger.log(LookupEvent.GPBI_FIRST_RPC);
      }
      rpcTimer.start();
    }
  }

  /**
   * Shared batch RPC logic; distributes results from an RPC to the cache and delivers the result
   * to the callback.
   */
  void deliverResults(
      List ids,
      Object lock,
      LookupCallback callback,
      AtomicInteger pending,
      LookupEvent networkHit,
      LookupEvent networkMiss,
      CacheState requestInfo,
      Latency rpcTimer,
      LoadStatus loadStatus,
      final Map result,
      RequestSource source) {

    // Build a set of ids that were unknown from the request.
    ImmutableSet unknown = ImmutableSet.copyOf(Iterables.filter(
        ids,
        new UnknownIdFilter(result)));

    // Mark all unknown ids in the shared cache.
    SharedCache cache = store.sharedCache;
    // Any requested id that has no key in the result map is marked MISSING. This includes ids
    // whose entry was cached but rejected by shouldFetch.
    for (Object id : unknown) {
      cache.cache.put(id, SharedCache.LOCK);
    }

    // A null refresh result means the RPC succeeded.
    RefreshResult statusToken = RefreshResult.create(source, loadStatus);

    // Hits count delivered results and misses count distinct unknown ids. For example, 5 distinct
    // ids with 3 results log 3 hits and 2 misses.
    eventLogger.log(networkHit, result.size());
    eventLogger.log(networkMiss, unknown.size());
    // The per-request lock serializes metric logging and callback delivery between RPCs of the
    // same batch.
    synchronized (lock) {
      CacheState sessionInfo =
          CacheStateMapper.toCacheState(((DataCompleteness) sessionSupplier.get()).state);
      // Log metric for batch RPC.
      eventLogger.log(
          ClientRequestType.GET_PEOPLE_BY_ID,
          statusToken == null ? ApiResultStatus.SUCCESS : ApiResultStatus.FAILED_UNKNOWN,
          MetricResultDetails.builder()
              .setCacheState(requestInfo)
              .setServerCacheState(sessionInfo)
              .setErrorCode(1)
              .setCount(result.size())
              .setLatency(rpcTimer)
              .setDataSource(PeopleDataSource.PAPI_LIST_PEOPLE_BY_KNOWN_ID)
              .build());
      // pending is decremented once per delivered RPC, so waited is true only for the delivery
      // that brings it to zero. For example, a batch with pending 3 reports waited on its third
      // delivery.
      callback.onLookupResult(
          ImmutableMap.copyOf(result),
          LookupResult.newBuilder()
              .setWaited(pending.decrementAndGet() == 0)
              .setIds(statusToken == null ? ImmutableList.of() : ImmutableList.of(statusToken))
              .setWaitStatus(WaitStatus.WAITED_FOR_NETWORK_CALL)
              .setResults(unknown)
              .setCount(ids.size())
              .build());
    }
  }

  /**
   * Builds a filtered result from a TopNEntry. The result will contain a sub-set of the item's
   * metadata, and may be missing query keys and targets, depending on the lookup configuration.
   */
  public final SuggestionSet buildResult(TopNEntry entry, SortKey id, LookupParams config) {
    // Each mode decides which query keys and targets survive in the returned suggestion set.
    switch (config.getMode()) {
      case FULL:
        // FULL returns the whole candidate without scrubbing or logging.
        return cacheKey.toSuggestionSet(entry.toCandidate(false), null);
      case MATCH_LOOKUP_ID:
      case IANT:
        {
          // Scrub out network ids other than the requested id. Add any remaining fields that match
          // the query targets, if present.
          SuggestionSetFactory factory = cacheKey;
          CandidateContact candidate = entry.toCandidate(false);
          LookupMode mode = config.getMode();

          // Apply matching to the result to set match list properly for ids and targets.
          peopleService.match(
              ImmutableList.of(candidate), new CancellationToken(), id.getValue(), false);

          // Match by lookup id and type, removing other query keys if present.
          List networkIds =
              Lists.newArrayList(Iterables.filter(
                  candidate.getQueryKeys(), new LookupIdFilter(this, id, mode)));
          // filterMatches returns either an empty list or exactly one element, so at most one
          // query key survives.
          ImmutableList personIds = this.filterMatches(networkIds, ImmutableList.of());

          // Match by network target appearance, removing all other targets if present.
          List targets =
              Lists.newArrayList(Iterables.filter(
                  candidate.getTargets(), new NetworkFieldFilter(this, mode)));
          ImmutableList result = this.filterMatches(targets, ImmutableList.of());

          // Targets of the kept ids and targets. These steer which primary and secondary keys are
          // kept when they share a container.
          List matches = networkIds.isEmpty() && targets.isEmpty()
              ? ImmutableList.of()
              : Lists.transform(
                  ImmutableList.copyOf(Iterables.concat(networkIds, targets)),
                  given -> ((TargetHolder) given).getTarget());

          CandidateContactBuilder builder = CandidateContactBuilder.newBuilder().copyFrom(candidate);
          builder.fields = personIds;
          // Primary and secondary keys are each reduced to one entry, preferring one that shares a
          // container with a kept match.
          builder.sources = filterMatches(candidate.getSources(), matches);
          builder.containers = filterMatches(candidate.containers, matches);
          builder.targets = result;
          CandidateContact scrubbedCandidate = builder.build();

          // Clear the match list of the first remaining query key, or else of the first remaining
          // target.
          if (scrubbedCandidate.getQueryKeys().isEmpty()
              && scrubbedCandidate.getTargets().isEmpty()) {
            // The scrubbed candidate is still returned when nothing is left.
            eventLogger.log(LookupEvent.GPBI_FIELDS_REMOVED);
          } else {
            // A remaining query key takes precedence over a remaining target.
            if (!scrubbedCandidate.getQueryKeys().isEmpty()) {
              eventLogger.log(LookupEvent.GPBI_FIELD_PRESENT);
              ((QueryKey) scrubbedCandidate.getQueryKeys().get(0)).getTarget().tags =
                  ImmutableList.of();
            } else if (!scrubbedCandidate.getTargets().isEmpty()) {
              eventLogger.log(LookupEvent.GPBI_IANT_PRESENT);
              ((InAppNotificationTarget) scrubbedCandidate.getTargets().get(0)).getTarget().tags =
                  ImmutableList.of();
            }
          }
          return factory.toSuggestionSet(scrubbedCandidate, null);
        }
    }
    // Reached only by a LookupMode value that has no case above.
    throw new AssertionError();
  }

  /**
   * Returns an empty list for empty input; otherwise a single element chosen from original.
   */
  private ImmutableList filterMatches(Iterable original, List matches) {
    if (Iterables.isEmpty(original)) {
      return ImmutableList.of();
    }
    // With the flag on, matches is ignored and only the default matcher chooses.
    if (((SearchContactClientFlags) SearchContactClientFeature.INSTANCE.get())
        .enableFieldsPerformanceChanges()) {
      return ImmutableList.of((TargetHolder) options.getDependencies().matcher.apply(original));
    }
    // Prefer an entry that matches one of the given targets, then fall back to the default
    // matcher.
    return ImmutableList.of((TargetHolder)
        MatchChain.of(Boolean.valueOf(true), new Boolean[] {Boolean.valueOf(false)})
            .transform(new ContainerMatchFunction(this, matches))
            .fallback(options.getDependencies().matcher)
            .apply(original));
  }
}
