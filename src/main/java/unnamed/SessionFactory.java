/*
 * Assembles a GuideManager by pulling one value from each injected provider and storing it in a
 * matching field. Each value is cast to the type of the field it fills, so a provider bound to the
 * wrong type fails with ClassCastException at get(), not at construction. The exception is
 * placesIndex, which receives the downloader provider itself, so that dependency is resolved later
 * on each use, as MapsDataTask does with placesIndex.get(). Every get() builds a new GuideManager
 * and calls each provider again.
 */
package unnamed;

import com.android.volley.RequestQueue;
import com.squareup.otto.Bus;

import javax.inject.Provider;

import android.content.Context;

import java.util.concurrent.ExecutorService;

public final class SessionFactory implements Provider {
  /**
   * Provider names do not fix the values' types. get() below casts each result to the GuideManager
   * field it is assigned to, so this one must supply an AccountChangeListener for tripProvider.
   */
  public final Provider configProvider;
  public final Provider rpcProvider;
  public final Provider contextProvider;
  public final Provider accountProvider;
  public final Provider analyticsProvider;
  public final Provider taskRunnerProvider;
  public final Provider executorProvider;
  public final Provider fileStoreProvider;
  public final Provider imagePathsProvider;
  public final Provider tripDbProvider;
  public final Provider dataStoreProvider;
  public final Provider tripStoreProvider;
  public final Provider downloaderProvider;
  public final Provider locationResolverProvider;
  public final Provider tripRpcProvider;
  public final Provider clockProvider;
  public final Provider tripRepoProvider;
  public final Provider eventLoggerProvider;
  public final Provider preferencesProvider;
  public final Provider tntStoreProvider;
  public final Provider tripDaoProvider;
  public final Provider accountStoreProvider;
  public final Provider appStateProvider;

  /**
   * Arguments are stored as given, with no null checks, so a null provider fails only when get()
   * is called.
   */
  public SessionFactory(
      Provider configProvider,
      Provider rpcProvider,
      Provider contextProvider,
      Provider accountProvider,
      Provider analyticsProvider,
      Provider taskRunnerProvider,
      Provider executorProvider,
      Provider fileStoreProvider,
      Provider imagePathsProvider,
      Provider tripDbProvider,
      Provider dataStoreProvider,
      Provider tripStoreProvider,
      Provider downloaderProvider,
      Provider locationResolverProvider,
      Provider tripRpcProvider,
      Provider clockProvider,
      Provider tripRepoProvider,
      Provider eventLoggerProvider,
      Provider preferencesProvider,
      Provider tntStoreProvider,
      Provider tripDaoProvider,
      Provider accountStoreProvider,
      Provider appStateProvider) {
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
    // The instance is returned only after every field is filled, so a provider that throws leaves
    // no partly built GuideManager with the caller.
    GuideManager instance = new GuideManager();
    instance.tripProvider = (AccountChangeListener) this.configProvider.get();
    instance.eventBus = (Bus) this.rpcProvider.get();
    instance.context = (Context) this.contextProvider.get();
    instance.destinationStore = (ConstellationsSyncer) this.accountProvider.get();
    instance.metrics = (CounterLogger) this.analyticsProvider.get();
    instance.guideFiles = (DownloadStateStore) this.taskRunnerProvider.get();
    instance.executor = (ExecutorService) this.executorProvider.get();
    instance.imageCache = (DownloadBatchManager) this.fileStoreProvider.get();
    instance.photoKeys = (ImageLoader) this.imagePathsProvider.get();
    instance.itineraryGraphs = (ItineraryStore) this.tripDbProvider.get();
    instance.contentStore = (DataStore) this.dataStoreProvider.get();
    instance.weatherStore = (TripStore) this.tripStoreProvider.get();
    // Stores the provider, not a value, so each placesIndex.get() call gets whatever the
    // downloader provider yields at that moment.
    instance.placesIndex = this.downloaderProvider;
    instance.photoUrls = (ItineraryLinks) this.locationResolverProvider.get();
    instance.moodStore = (TripRpcClient) this.tripRpcProvider.get();
    // This field takes a RequestQueue from clockProvider; the cast, not the provider's name,
    // decides what is required.
    instance.requestQueue = (RequestQueue) this.clockProvider.get();
    instance.rpcClient = (ItineraryClient) this.tripRepoProvider.get();
    instance.timeSource = (FeatureFlags) this.eventLoggerProvider.get();
    instance.mapsFiles = (Preferences) this.preferencesProvider.get();
    instance.tipsClient = (TntStore) this.tntStoreProvider.get();
    instance.tripStore = (TripDatabase) this.tripDaoProvider.get();
    instance.visitedPlacesStore = (DestinationItemStore) this.accountStoreProvider.get();
    instance.requestIds = (SearchDependencies) this.appStateProvider.get();
    return instance;
  }
}
