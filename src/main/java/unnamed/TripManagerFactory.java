/*
 * Builds a new TripManager on each get() by resolving sixteen of its seventeen providers and
 * casting each to the type of the field it fills. The provider names do not describe what they
 * supply, so the cast is the guide. The flag provider is the exception: the Provider object itself
 * is stored, and no value is read from it here.
 */
package unnamed;

import com.squareup.otto.Bus;

import dagger.internal.Factory;
import javax.inject.Provider;
import android.content.Context;

/** Creates a {@link TripManager}. */
public final class TripManagerFactory implements Factory {
  public final Provider configProvider, deviceProvider, contextProvider, preferencesProvider,
      cacheProvider, databaseProvider, networkProvider, clientProvider, repositoryProvider,
      tripProvider, sessionProvider, searchProvider, settingsProvider, userProvider, logProvider,
      analyticsProvider, flagProvider;

  /**
   * Every parameter is an untyped Provider bound by position, so a swapped argument fails only
   * later, when get() casts the provided value.
   */
  public TripManagerFactory(Provider configProvider, Provider deviceProvider,
      Provider contextProvider, Provider preferencesProvider, Provider cacheProvider,
      Provider databaseProvider, Provider networkProvider, Provider clientProvider,
      Provider repositoryProvider, Provider tripProvider, Provider sessionProvider,
      Provider searchProvider, Provider settingsProvider, Provider userProvider,
      Provider logProvider, Provider analyticsProvider, Provider flagProvider) {
    this.configProvider = configProvider;
    this.deviceProvider = deviceProvider;
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.cacheProvider = cacheProvider;
    this.databaseProvider = databaseProvider;
    this.networkProvider = networkProvider;
    this.clientProvider = clientProvider;
    this.repositoryProvider = repositoryProvider;
    this.tripProvider = tripProvider;
    this.sessionProvider = sessionProvider;
    this.searchProvider = searchProvider;
    this.settingsProvider = settingsProvider;
    this.userProvider = userProvider;
    this.logProvider = logProvider;
    this.analyticsProvider = analyticsProvider;
    this.flagProvider = flagProvider;
  }

  @Override
  public final Object get() {
    TripManager tripManager = new TripManager();
    tripManager.config = (AccountChangeListener) configProvider.get();
    // deviceProvider supplies the Otto Bus kept in the rpc field, and contextProvider below
    // supplies the Context.
    tripManager.rpc = (Bus) deviceProvider.get();
    tripManager.context = (Context) contextProvider.get();
    // preferencesProvider supplies a Scheduler for eventBus, and cacheProvider below supplies a
    // GuideManager for session.
    tripManager.eventBus = (Scheduler) preferencesProvider.get();
    tripManager.session = (GuideManager) cacheProvider.get();
    tripManager.fileStore = (DownloadBatchManager) databaseProvider.get();
    tripManager.imagePaths = (ImageLoader) networkProvider.get();
    tripManager.analytics = (CounterLogger) clientProvider.get();
    // repositoryProvider supplies the UpdateTimeStore whose setLastUpdateTime is used elsewhere
    // alongside tripDao.
    tripManager.dataStore = (UpdateTimeStore) repositoryProvider.get();
    tripManager.locationResolver = (ItineraryLinks) tripProvider.get();
    tripManager.notifications = (NotificationRescheduler) sessionProvider.get();
    tripManager.syncListener = (NotificationPoster) searchProvider.get();
    tripManager.tripRepo = (ItineraryClient) settingsProvider.get();
    tripManager.timeSource = (PlaceRepository) userProvider.get();
    // logProvider supplies the TripDatabase, and analyticsProvider below supplies a UserManager.
    tripManager.tripDao = (TripDatabase) logProvider.get();
    tripManager.idMapper = (UserManager) analyticsProvider.get();
    // Stored unresolved, unlike every other dependency; get() is not called on it here.
    tripManager.provider = flagProvider;
    return tripManager;
  }
}
