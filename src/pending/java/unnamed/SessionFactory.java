package unnamed;

import android.content.Context;

import java.util.concurrent.ExecutorService;

/**
 * Builds a new GuideManager on every get(), with no caching in this class.
 */
public final class SessionFactory implements Provider {
  public final Provider2 configProvider;
  public final Provider2 rpcProvider;
  public final Provider2 contextProvider;
  public final Provider2 accountProvider;
  public final Provider2 analyticsProvider;
  public final Provider2 taskRunnerProvider;
  public final Provider2 executorProvider;
  public final Provider2 fileStoreProvider;
  public final Provider2 imagePathsProvider;
  public final Provider2 tripDbProvider;
  public final Provider2 dataStoreProvider;
  public final Provider2 tripStoreProvider;
  public final Provider2 downloaderProvider;
  public final Provider2 locationResolverProvider;
  public final Provider2 tripRpcProvider;
  public final Provider2 clockProvider;
  public final Provider2 tripRepoProvider;
  public final Provider2 eventLoggerProvider;
  public final Provider2 preferencesProvider;
  public final Provider2 tntStoreProvider;
  public final Provider2 tripDaoProvider;
  public final Provider2 accountStoreProvider;
  public final Provider2 appStateProvider;

  /**
   * Argument order decides which provider fills which GuideManager field in get().
   */
  public SessionFactory(
      Provider2 configProvider,
      Provider2 rpcProvider,
      Provider2 contextProvider,
      Provider2 accountProvider,
      Provider2 analyticsProvider,
      Provider2 taskRunnerProvider,
      Provider2 executorProvider,
      Provider2 fileStoreProvider,
      Provider2 imagePathsProvider,
      Provider2 tripDbProvider,
      Provider2 dataStoreProvider,
      Provider2 tripStoreProvider,
      Provider2 downloaderProvider,
      Provider2 locationResolverProvider,
      Provider2 tripRpcProvider,
      Provider2 clockProvider,
      Provider2 tripRepoProvider,
      Provider2 eventLoggerProvider,
      Provider2 preferencesProvider,
      Provider2 tntStoreProvider,
      Provider2 tripDaoProvider,
      Provider2 accountStoreProvider,
      Provider2 appStateProvider) {
    this.configProvider = configProvider;
    this.rpcProvider = rpcProvider;
    this.contextProvider = contextProvider;
    this.accountProvider = accountProvider;
    this.analyticsProvider = analyticsProvider;
    this.taskRunnerProvider = taskRunnerProvider;
    this.executorProvider = executorProvider;
    this.fileStoreProvider = fileStoreProvider;
    this.imagePathsProvider = imagePathsProvider;
    this.tripDbProvider = tripDbProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.tripStoreProvider = tripStoreProvider;
    this.downloaderProvider = downloaderProvider;
    this.locationResolverProvider = locationResolverProvider;
    this.tripRpcProvider = tripRpcProvider;
    this.clockProvider = clockProvider;
    this.tripRepoProvider = tripRepoProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.preferencesProvider = preferencesProvider;
    this.tntStoreProvider = tntStoreProvider;
    this.tripDaoProvider = tripDaoProvider;
    this.accountStoreProvider = accountStoreProvider;
    this.appStateProvider = appStateProvider;
  }

  @Override
  public final Object get() {
    GuideManager instance = new GuideManager();
    // Each cast applies to whatever the paired provider returns. Swapping two providers of
    // different types fails here with ClassCastException rather than at construction.
    instance.tripProvider = (AccountChangeListener) this.configProvider.get();
    instance.eventBus = (EventBus) this.rpcProvider.get();
    instance.context = (Context) this.contextProvider.get();
    instance.destinationStore = (ConstellationsSyncer) this.accountProvider.get();
    instance.metrics = (AnalyticsLogger) this.analyticsProvider.get();
    instance.guideFiles = (DownloadStateStore) this.taskRunnerProvider.get();
    instance.executor = (ExecutorService) this.executorProvider.get();
    instance.imageCache = (DownloadBatchManager) this.fileStoreProvider.get();
    instance.photoKeys = (ImageLoader) this.imagePathsProvider.get();
    instance.itineraryGraphs = (ItineraryStore) this.tripDbProvider.get();
    instance.contentStore = (DataStore) this.dataStoreProvider.get();
    instance.weatherStore = (TripStore) this.tripStoreProvider.get();
    // Keeps the provider itself, not a value. MapsDataTask calls get() on it only when a maps
    // download actually starts.
    instance.placesIndex = this.downloaderProvider;
    instance.photoUrls = (ItineraryLinks) this.locationResolverProvider.get();
    instance.moodStore = (TripRpcClient) this.tripRpcProvider.get();
    instance.requestQueue = (Clock) this.clockProvider.get();
    instance.rpcClient = (TripRepo) this.tripRepoProvider.get();
    instance.timeSource = (FeatureFlags) this.eventLoggerProvider.get();
    instance.mapsFiles = (Preferences) this.preferencesProvider.get();
    instance.tipsClient = (TntStore) this.tntStoreProvider.get();
    instance.tripStore = (TripDatabase) this.tripDaoProvider.get();
    instance.visitedPlacesStore = (DestinationItemStore) this.accountStoreProvider.get();
    instance.requestIds = (SearchDependencies) this.appStateProvider.get();
    return instance;
  }
}
