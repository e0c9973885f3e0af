/*
 * Fills a DownloadService's dependency fields from the application component's providers. The
 * factory makes one of these per service, and injectMembers asks every provider again on each
 * call, so whether services share instances depends on how the providers are scoped. Fields are
 * set one after another, so a provider failure or a failed cast leaves the earlier fields set and
 * the later ones untouched.
 */
package unnamed;

import com.google.android.apps.travel.onthego.libs.service.DownloadService;

/**
 * Each field is read from the component's providers at the moment of injection.
 */
final class DownloadServiceMembersInjector implements DownloadModule {
  public final AppComponentImpl component;

  DownloadServiceMembersInjector(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final void injectMembers(Object instance) {
    // Any type other than DownloadService throws ClassCastException.
    DownloadService service = (DownloadService) instance;
    // Each provider result is cast to its field's type; a provider yielding another type throws
    // ClassCastException at that line.
    service.accountPrefs = (AccountChangeListener) component.accountChangeProvider.get();
    service.moodSyncer = (MoodSyncer) component.moodSyncerProvider.get();
    service.counterLogger = (CounterLogger) component.counterLoggerProvider.get();
    service.downloadTracker = (TripStatusGateway) component.tripStatusGatewayProvider.get();
    service.downloadStateStore = (DownloadStateStore) component.downloadStateStore.get();
    service.imageLoader = (ImageLoader) component.imageLoaderProvider.get();
    service.guideManager = (GuideManager) component.guideManagerProvider.get();
    service.batchManager = (DownloadBatchManager) component.downloadBatchManagerProvider.get();
    // destinationFiles makes its own get() call on the same provider as imageLoader.
    service.destinationFiles = (ImageLoader) component.imageLoaderProvider.get();
    service.dataStore = (DataStore) component.dataStoreProvider.get();
    service.lastUpdateTracker = (UpdateTimeStore) component.updateTimeStoreProvider.get();
    service.notificationPoster = (NotificationPoster) component.notificationPosterProvider.get();
    service.storageStats = (StorageStats) component.storageStatsProvider.get();
    service.eventLogger = (EventLogger) component.eventLoggerProvider.get();
    service.tripDatabase = (TripDatabase) component.tripDatabaseProvider.get();
    service.tripManager = (TripManager) component.tripManagerProvider.get();
    service.accountManager = (UserManager) component.userManagerProvider.get();
    service.syncCoordinator = (DayPlanNotificationSpecFactory) component.syncCoordinatorProvider.get();
    service.notificationFactory = (TripStatusNotificationFactory) component.tripStatusNotificationFactoryProvider.get();
  }
}
