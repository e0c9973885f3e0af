/*
 * Serves ranked people lookups from an in-memory cache holder backed by on-disk storage, and keeps
 * it current through two tiered loaders. Construction publishes any stored response, optionally
 * samples memory and latency, and starts an initial load. refreshCache and requestCache fan a
 * request out to both loaders and merge their results through ResultCombiner into one completion.
 * Queries run on the executor through TopNFetchTask, which calls back into deliverCachedResult and
 * refreshCache. When the account is logged out or no store is given, the loaders stay null and
 * cache requests complete with FAILED_ACCOUNT_NOT_LOGGED_IN.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.FluentIterable;
import com.google.common.base.Stopwatch;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.SettableFuture;
import com.google.common.base.Function;

public final class TopNPeopleCache implements TopNDataSource {

  public static final String TAG = TopNPeopleCache.class.getSimpleName();



  public final Context context;
  public final FeatureState accountSettings;
  public final ExecutorService executor;
  public  final ListeningExecutorService listeningExecutor;
  public     final Locale locale;
  public final AccountInfo accountManager;
  public final LoggingComponent rpcLoader;
  /**
   * Holds the current response shared by readers and both loaders. It uses a locale bucketizer
   * when the bucketing flag or experiment is on, and a pass-through one otherwise.
   */
  public final CacheHolder cacheHolder;
  public final LocalStorage cacheStore;
  public final GenerationCache refreshCallbacks;
  public final Completable loadCompleteListener;
  public final PeopleMetricsLogger eventLogger;
  public final ClientVersion settings;
  /**
   * On-disk response store, read at startup and written or cleared by the loaders.
   */
  public final TopNDeviceCache responseStore;
  /**
   * Memory sampler: record starts a measurement and getSample reads it, both at startup and around
   * sampled updates.
   */
  public final Sampler diskCache;
  public final Random random;

  /**
   * Static listener passed to publish calls; it is shared by all instances and stays null until
   * assigned.
   */
  public static Listener defaultListener;

  /**
   * Both remain null when construction returns early; requestCache checks for this.
   */
  public TopNCacheLoader smallCache;
  public TopNCacheLoader bigCache;

  public TopNPeopleCache(
          Context context,
          ClientVersion settings,
          LoggingComponent rpcLoader,
          ExecutorService executor,
          AccountInfo accountManager,
          FeatureState accountSettings,
          Locale locale,
          LocalStorage cacheStore,
          GenerationCache refreshCallbacks,
          Completable loadCompleteListener,
          PeopleMetricsLogger eventLogger,
          boolean skipLoadFromRpcOnStart) {
    // Uses the default sampler and a new Random; the private constructor accepts both as
    // parameters.
    this(
            context,
            settings,
            rpcLoader,
            executor,
            accountManager,
            accountSettings,
            locale,
            cacheStore,
            refreshCallbacks,
            loadCompleteListener,
            eventLogger,
            skipLoadFromRpcOnStart,
            Samplers.DEFAULT,
            new Random());
  }

  private TopNPeopleCache(
          Context context,
          ClientVersion settings,
          LoggingComponent rpcLoader,
          ExecutorService executor,
          AccountInfo accountManager,
          FeatureState accountSettings,
          Locale locale,
          LocalStorage cacheStore,
          GenerationCache refreshCallbacks,
          Completable loadCompleteListener,
          PeopleMetricsLogger eventLogger,
          boolean skipLoadFromRpcOnStart,
          Sampler sizeSampler,
          Random random) {
    this.context = context;
    this.accountSettings = accountSettings;
    this.executor = executor;
    this.listeningExecutor = MoreExecutors.listeningDecorator(executor);
    this.locale = locale;
    this.accountManager = accountManager;
    this.rpcLoader = rpcLoader;

    this.cacheHolder = new CacheHolder(
        ((BucketingFlags) BucketingFeature.INSTANCE.get()).enabled()
        || accountSettings.getNameSet().contains(PeopleExperiment.LOCALE_BUCKETING)
        ? Bucketizer.create(
        new LocaleCollatingSearch(locale),
        eventLogger,
        new LocaleNormalizer(locale))
        : Bucketizer.passThrough());
    this.cacheStore = cacheStore;
    this.refreshCallbacks = refreshCallbacks;
    this.loadCompleteListener = loadCompleteListener;
    this.eventLogger = eventLogger;
    this.settings = settings;
    this.responseStore = new TopNDeviceCache(
            cacheStore,
            context,
            locale,
            accountSettings,
            eventLogger);
    this.diskCache = sizeSampler;
    this.random = random;

    // A logged-out account or a missing store publishes a failed response and returns before the
    // loaders are created.
    if (accountManager.getState() != LoginState.SUCCESS_LOGGED_IN
        || cacheStore == null) {
      String accountName = accountManager.getName();
      Log.e(TAG, String.format("TopNPeopleCache is disabled for account \"%s\".", accountName));
      this.cacheHolder.publish(
          Response.failed(LoadStatus.FAILED_ACCOUNT_NOT_LOGGED_IN, null),
          /* expectUpdate= */ false,
          defaultListener);
      return;
    }

    smallCache = new TopNCacheLoader(this, RequestCacheSize.SMALL_CACHE);
    bigCache = new TopNCacheLoader(this, RequestCacheSize.BIG_CACHE);

    // Startup latency is timed only when the measureLoadLatency flag is on.
    Stopwatch starttime = null;
    boolean cacheSizeMeasured =
        ((MemoryMeasurementFlags) MemoryMeasurementFeature.INSTANCE.get()).measureLoadLatency();
    if (cacheSizeMeasured) {
      starttime = Stopwatch.createStarted(eventLogger.ticker);
    }
    // Samples a fraction of startups. For example, with a rate of 0.1 sampling happens when
    // nextDouble() is at most 0.1, about one startup in ten.
    boolean isSmallSize =
        ((MemoryMeasurementFlags) MemoryMeasurementFeature.INSTANCE.get())
        .measureLoadMemory()
        && random.nextDouble()
            <= ((MemoryMeasurementFlags) MemoryMeasurementFeature.INSTANCE.get()).loadSampleRate();

    if (isSmallSize) {
      try {
        this.diskCache.record(
            ((MemoryMeasurementFlags) MemoryMeasurementFeature.INSTANCE.get()).loadInterval(),
            ((MemoryMeasurementFlags) MemoryMeasurementFeature.INSTANCE.get()).loadTimeout());
      } catch (IllegalStateException se) {
        // If the sampler cannot start recording, this startup is treated as unsampled.
        isSmallSize = false;
      }
    }

    // A stored response is published before any network load, with no update expected, so readers
    // have data immediately.
    Response cachedResponse = responseStore.getCachedResult();
    if (!cachedResponse.isEmpty()) {
      this.cacheHolder.publish(
          cachedResponse, /* expectUpdate= */ false, defaultListener);
      onCacheLoaded();
    }
    if (isSmallSize) {
      try {
        MemoryMeasurement size = this.diskCache.getSample();
        if (size.startValue != -1) {
          this.eventLogger.logMemory(
              ProcessType.TOPN_CACHE_LOAD_FROM_DISK, size.getStart(), size.getEnd());
        }
      } catch (IllegalStateException se) {
      }
    }

    // The step name records whether memory was sampled as well.
    if (cacheSizeMeasured) {
      this.eventLogger.logStep(
          isSmallSize
              ? PipelineStep.TOPN_LOAD_FROM_DISK_WITH_MEMORY_MEASUREMENT
              : PipelineStep.TOPN_LOAD_FROM_DISK,
          starttime);
    }

    // The initial load is not forced and may sample update memory.
    if (!skipLoadFromRpcOnStart) {
      requestCache(
          /* forceNetwork= */ false,
          OnceCallback.NOOP,
          /* enableSampling= */ true);
    }
  }

  /**
   * Same as requestCache but never samples memory; refreshCache uses it with forceNetwork true.
   */
  private final void fetchCache(boolean forceNetwork, OnceCallback onCompleteListener) {
    requestCache(forceNetwork, onCompleteListener, /* enableSampling= */ false);
  }

  /**
   * Fans one request out to the loaders and reports a single combined result through the once-only
   * listener.
   */
  private final void requestCache(
      boolean forceNetwork, OnceCallback onCompleteListener, boolean enableSampling) {
    if (smallCache == null || bigCache == null) {
      onCompleteListener.complete(ResultEvent.of(LoadStatus.FAILED_ACCOUNT_NOT_LOGGED_IN));
      return;
    }
    boolean isSmallSize = false;

    if (enableSampling) {
      // Update sampling follows the same rate rule as startup; a failed record leaves the request
      // unsampled.
      if (((MemoryMeasurementFlags) MemoryMeasurementFeature.INSTANCE.get()).measureUpdateMemory()
          && random.nextDouble()
              <= ((MemoryMeasurementFlags) MemoryMeasurementFeature.INSTANCE.get()).updateSampleRate()) {
        try {
          this.diskCache.record(
              ((MemoryMeasurementFlags) MemoryMeasurementFeature.INSTANCE.get()).updateInterval(),
              MemoryMeasurementFeature.updateTimeoutMillis());
          isSmallSize = true;
        } catch (IllegalStateException se) {
        }
      }
    }

    ResultCombiner combiner = new ResultCombiner(onCompleteListener);
    // Re-arm the load latch once the previous load has completed.
    CacheHolder holder = this.cacheHolder;
    // compareAndSet replaces the spent latch only if no other thread already did, so concurrent
    // requests end up sharing one new latch.
    CountDownLatch loadLatch = (CountDownLatch) holder.latchRef.get();
    if (loadLatch.getCount() == 0L) {
      holder.latchRef.compareAndSet(loadLatch, new CountDownLatch(1));
    }
    // Both tiers receive the same id, which each stamps on the response it publishes.
    UUID uuid = UUID.randomUUID();
    CountDownLatch sizeLatch = null;

    // Skip trying to load the small cache and go straight to the big cache.
    if (((TopNCacheFlags) TopNCacheFeature.INSTANCE.get()).skipSmallCache()) {
      // With the small tier skipped, its slot is filled with SKIPPED, so the combiner reports the
      // big loader's result.
      combiner.successCallback.complete(ResultEvent.of(LoadStatus.SKIPPED));
      if (isSmallSize) {
        // The latch count matches the number of loaders that will count it down: one here, two
        // below.
        sizeLatch = new CountDownLatch(1);
      }
      addCallback(
          bigCache.execute2(forceNetwork, uuid, sizeLatch),
          combiner.failureCallback);

    } else {
      if (isSmallSize) {
        sizeLatch = new CountDownLatch(2);
      }
      addCallback(
          smallCache.execute2(forceNetwork, uuid, sizeLatch),
          combiner.successCallback);
      addCallback(
          bigCache.execute2(forceNetwork, uuid, sizeLatch),
          combiner.failureCallback);
    }

    if (isSmallSize) {
      // The waiter logs the update sample once the loaders have counted the latch down, or gives
      // up at the timeout.
      this.executor.submit(new CacheUpdateWaiter(this, sizeLatch));
    }
  }

  /**
   * The forwarder runs on whichever thread completes the future, because it uses the direct
   * executor.
   */
  private static void addCallback(
      ListenableFuture future, OnceCallback completer) {
    Futures.addCallback(future, new LoadResultForwarder(completer), MoreExecutors.directExecutor());
  }

  /**
   * Builds the listener's result from a response. It resolves the query against the response's
   * index, uses hintStatus when given and the response's status otherwise, and fills coverage,
   * wait mode and connection metadata.
   */
  final void deliverCachedResult(
      Response response,
      String query,
      boolean cacheExpected,
      Listener listener,
      LoadStatus hintStatus,
      Stopwatch latency) {
    if (cacheExpected) {
      eventLogger.logStep(PipelineStep.WAITING_FOR_CACHE, latency);
    } else {
      eventLogger.log(LookupEvent.NO_WAIT_FOR_CACHE);
    }
    ImmutableList result = response.index.resolve(query);
    String.format(
            "Returning cached data. %d (of %d) items. Request Type: %s",
            result.size(), response.getItems().size(), response.getCacheSize());

    boolean isHintStatusSet = hintStatus != null;
    LoadStatus status = isHintStatusSet ? hintStatus : response.getDataSourceResponseStatus();

    // The last-updated time is included only when the holder's timestamp switch is on; otherwise
    // it is null.
    TopNResultBuilder resultBuilder =
        TopNResult.builder()
            .setAffinityContext(response.getAffinityContext())
            .setScoringParams(response.getScoringParams())
            .setItems(result)
            .setStatus(status)
            .setCacheLastUpdatedTime(
                cacheHolder.timestampEnabled.get() ? Long.valueOf(response.getTimestamp()) : null);

    RequestCacheSize cacheSize = response.getCacheSize();
    // BIG_CACHE maps to FULL coverage, SMALL_CACHE to PARTIAL, and anything else to EMPTY.
    CoverageLevel coverage = cacheSize == RequestCacheSize.BIG_CACHE
                ? CoverageLevel.FULL
                : (cacheSize == RequestCacheSize.SMALL_CACHE
                        ? CoverageLevel.PARTIAL
                        : CoverageLevel.EMPTY);

    // Connection state is NOT_ATTEMPTED when not waiting and not offline, NOT_CONNECTED for
    // FAILED_NETWORK, and CONNECTED otherwise. For example, cacheExpected true with SUCCESS gives
    // CONNECTED.
    listener.onResult(
        resultBuilder
            .setCallbackMetadata(
                SyncStatus.defaultStatus()
                    .setCoverage(coverage)
                    .setResultsWaitMode(
                        cacheExpected
                            ? ResultsWaitMode.WAITED_FOR_RESULTS
                            : ResultsWaitMode.DID_NOT_WAIT_FOR_RESULTS)
                    .setConnectionState(
                        !cacheExpected && LoadStatus.FAILED_NETWORK != status
                            ? ConnectionState.NOT_ATTEMPTED
                            : status == LoadStatus.FAILED_NETWORK
                                ? ConnectionState.NOT_CONNECTED
                                : ConnectionState.CONNECTED)
                    .build())
            .setContainsPartialResults(response.getContainsPartialResults())
            .build());
  }

  /**
   * Queries are answered asynchronously; the listener is called on the executor.
   */
  @Override
  public final void fetch(String query, Metadata metadata, Listener listener) {
    executor.submit(new TopNFetchTask(this, metadata, query, listener));
  }

  /**
   * Logs the error code, then delivers an empty result carrying the given status and the default
   * affinity context.
   */
  static void reportTopNError(
      PeopleMetricsLogger eventLogger, Listener listener, AutocompleteErrorCode errorcode2, LoadStatus status) {
    eventLogger.logError(CacheSource.TOPN, errorcode2);
    listener.onResult(
        TopNResult.builder().setStatus(status).setAffinityContext(AffinityContext.DEFAULT).setItems(ImmutableList.of()).build());
  }

  /**
   * Returns EMPTY for null or empty data, PARTIAL for the small tier, and FULL for any other tier.
   */
  @Override
  public final DataCompleteness getConfig() {
    Response response = cacheHolder.getCurrent();
    if (response == null || response.isEmpty()) return DataCompleteness.EMPTY;
    if (response.getCacheSize() == RequestCacheSize.SMALL_CACHE)
      return DataCompleteness.PARTIAL;
    return DataCompleteness.FULL;
  }

  @Override
  public final ImmutableList getItemsFor(QueryKey key) {
    boolean requiresRefresh = false;
    try {
      Response response = cacheHolder.getCurrent();
      // Empty or stale data starts a refresh without waiting for it; the lookup below reads
      // whatever is current. Any exception here is rethrown as AssertionError.
      requiresRefresh = response.isEmpty() ? true : !response.isFresh();
      if (requiresRefresh) {
        refreshCache();
      } else {
        Futures.immediateFuture(response);
      }
    } catch (Exception e) {
      throw new AssertionError(e);
    }
    Response cache = cacheHolder.getCurrent();

    // An empty map yields null; otherwise the key's set is returned as a list.
    if (cache.getFieldInAppNotificationTargetMap().isEmpty()) {
      return null;
    }
    return ((ImmutableSet) cache
        .getFieldInAppNotificationTargetMap()
        .get(key.getKey()))
        .asList();
  }

  /**
   * Starts a forced network load and returns a future completed with the holder's current response
   * once the combined result arrives, whatever its status. When logged out, it clears stored data
   * and completes immediately.
   */
  final ListenableFuture refreshCache() {
    SettableFuture result = SettableFuture.create();
    CachePopulateCallback callback = new CachePopulateCallback(this, result);
    OnceCallback onCompleteListener = new OnceCallback(callback);
    if (accountManager.getState()
        != LoginState.SUCCESS_LOGGED_IN) {
      responseStore.clearCache();
      onCompleteListener.complete(
          ResultEvent.of(LoadStatus.FAILED_ACCOUNT_NOT_LOGGED_IN));
    } else {
      fetchCache(true, onCompleteListener);
    }
    return result;
  }


  @Override
  public final TopNEntry getEntry(SortKey sortKey) {
    return (TopNEntry) cacheHolder.getCurrent().getPersonMap().get(sortKey);
  }

  /**
   * Runs on the executor; interruption while waiting on the holder logs an error and yields an
   * empty list.
   */
  @Override
  public final ListenableFuture getRecord(String uri) {
    return MoreExecutors.listeningDecorator(executor)
        .submit(
            () -> {
              ImmutableMap dataMap;
              try {
                dataMap = cacheHolder.await(false).getGroupMap();
              } catch (InterruptedException e) {
                eventLogger.logError(CacheSource.TOPN, AutocompleteErrorCode.INTERRUPTED);
                return ImmutableList.of();
              }

              if (!dataMap.containsKey(uri)) {
                return ImmutableList.of();
              }
              // Converts each related entry of the matching group into a candidate.
              return FluentIterable.from(((TopNEntry) dataMap.get(uri)).getRelatedEntries())
                      .transform((Function) (o -> ((TopNEntry) o).toCandidate(false)))
                      .toList();
            });
  }

  /**
   * Returns debug attachments describing the cache file.
   */
  @Override
  public final List getEntries() {
    List oarray = new ArrayList();
    List<Attachment> mDebugItems = buildEntries(responseStore.cacheFileName());
    oarray.addAll(mDebugItems);
    return oarray;
  }




  /**
   * True when the RPC loader feature or experiment is on. It selects both the load path in
   * CacheRequestCall and the on-disk format parsed by buildEntries.
   */
  final boolean isCacheEnabled() {
    return RpcLoaderFeature.isEnabled()
        || accountSettings.getNameSet().contains(PeopleExperiment.RPC_LOADER);
  }

  /**
   * Produces two attachments: the raw file bytes, and the last sync timestamp as text. The
   * timestamp stays 0 when the file is absent or fails to parse; with no store, the result is an
   * empty list.
   */
  private final List buildEntries(String cacheFileName) {
    List oarray = new ArrayList();
    LocalStorage store = cacheStore;
    if (store == null) return ImmutableList.of();
      byte[] cache = store.read(cacheFileName);

      final TopNCacheProto cacheData;
      long lastsyncTime = 0L;
      if (cache != null) {
      final boolean useRpcFormat = isCacheEnabled();
      try {
        if (useRpcFormat) {
          final CachedTopNResponse wrapper = CachedTopNResponse.parse(cache);
          lastsyncTime = wrapper.getTimestamp();
        } else {
          cacheData = TopNCacheProto.parseFrom(cache, ExtensionRegistryLite.getEmptyRegistry());
          if (cacheData != null) {
            lastsyncTime = cacheData.getTimestamp();
          }
        }
      } catch (InvalidProtoException e) {
      }
    }
      oarray.add(Attachment.ofBytes(cacheFileName, cache));
      oarray.add(Attachment.ofText(cacheFileName, String.valueOf(lastsyncTime)));
      return oarray;
  }


  /**
   * Waits on the holder via await(false); interruption logs an error and reports a size of 0.
   */
  @Override
  public final int getSize() {
    try {
      Response result = cacheHolder.await(false);
      return result.getItems().size();
    } catch (InterruptedException e) {
      eventLogger.logError(CacheSource.TOPN, AutocompleteErrorCode.INTERRUPTED);
      return 0;
    }
  }

  /**
   * Called after the startup publish and after every load by the loaders.
   */
  final void onCacheLoaded() {
    refreshCallbacks.advance();
    if (loadCompleteListener != null) {
      loadCompleteListener.onComplete();
    }
  }

  /**
   * Returns 0 when there is no payload or it lacks metadata, which is how failed fetches get
   * logged.
   */
  static long getLatestTimestamp(RankedTargetsResponse result) {
    return result == null || !result.hasMetadata()
        ? 0L
        : result.getMetadata().getTimestamp();
  }

  static long getLatestVersion(RankedTargetsResponse result) {
    return result == null || !result.hasMetadata()
        ? 0L
        : result.getMetadata().getVersion();
  }


}
