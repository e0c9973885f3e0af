package unnamed;

import android.content.Context;

public final class NotificationReschedulerFactory implements ValueFactory {
  public final Provider2 contextProvider;
  public final Provider2 repositoryProvider;
  public final Provider2 schedulerHolderProvider;
  public final Provider2 preferencesProvider;
  public final Provider2 preferenceProviderSource;
  public final Provider2 timestampStoreProvider;
  public final Provider2 taskHandlerProvider;
  public final Provider2 notificationPosterProvider;
  public final Provider2 timeProvider;
  public final Provider2 accountProviderSource;
  public final Provider2 suggestionManagerProvider;
  public final Provider2 upcomingTripSchedulerProvider;
  public final Provider2 arrivalSchedulerProvider;
  public final Provider2 dayPlanSchedulerProvider;

  /**
   * Every parameter is a Provider2, so swapped arguments still compile. They fail only at the
   * casts in get(), which throw ClassCastException if a provider yields the wrong type.
   */
  public NotificationReschedulerFactory(
      Provider2 contextProvider,
      Provider2 repositoryProvider,
      Provider2 schedulerHolderProvider,
      Provider2 preferencesProvider,
      Provider2 preferenceProviderSource,
      Provider2 timestampStoreProvider,
      Provider2 taskHandlerProvider,
      Provider2 notificationPosterProvider,
      Provider2 timeProvider,
      Provider2 accountProviderSource,
      Provider2 suggestionManagerProvider,
      Provider2 upcomingTripSchedulerProvider,
      Provider2 arrivalSchedulerProvider,
      Provider2 dayPlanSchedulerProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.schedulerHolderProvider = schedulerHolderProvider;
    this.preferencesProvider = preferencesProvider;
    this.preferenceProviderSource = preferenceProviderSource;
    this.timestampStoreProvider = timestampStoreProvider;
    this.taskHandlerProvider = taskHandlerProvider;
    this.notificationPosterProvider = notificationPosterProvider;
    this.timeProvider = timeProvider;
    this.accountProviderSource = accountProviderSource;
    this.suggestionManagerProvider = suggestionManagerProvider;
    this.upcomingTripSchedulerProvider = upcomingTripSchedulerProvider;
    this.arrivalSchedulerProvider = arrivalSchedulerProvider;
    this.dayPlanSchedulerProvider = dayPlanSchedulerProvider;
  }

  /**
   * Each call builds a new rescheduler and fills every field from its provider. timeProvider is
   * the only one stored as the provider itself rather than its value.
   */
  @Override
  public final Object get() {
    NotificationRescheduler object = new NotificationRescheduler();

    // The field order has no effect, because nothing in the rescheduler runs until scheduleAll or
    // reschedule is called.
    object.context = (Context) contextProvider.get();
    object.tripRepository = (TripDatabase) repositoryProvider.get();
    object.schedulerHolder = (TaskSchedulerHolder) schedulerHolderProvider.get();
    object.preferences = (FormatHelper) preferencesProvider.get();
    object.preferenceProvider = (FeatureFlags) preferenceProviderSource.get();
    object.timestampStore = (NotificationTimeStampStore) timestampStoreProvider.get();
    object.taskHandler = (NotificationTaskHandler) taskHandlerProvider.get();
    object.notificationPoster = (NotificationPoster) notificationPosterProvider.get();
    object.timeProvider = timeProvider;
    object.accountProvider = (UserManager) accountProviderSource.get();
    object.suggestionManager = (SuggestionManager) suggestionManagerProvider.get();
    object.upcomingTripScheduler = (UpcomingTripScheduler) upcomingTripSchedulerProvider.get();
    object.arrivalScheduler = (ArrivalScheduler) arrivalSchedulerProvider.get();
    object.dayPlanScheduler = (SunsetScheduler) dayPlanSchedulerProvider.get();
    return object;
  }
}
