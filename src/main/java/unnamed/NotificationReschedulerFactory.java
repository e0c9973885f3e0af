/*
 * Dagger factory that creates a NotificationRescheduler with its no-argument constructor and then
 * fills all fourteen fields from the matching providers. Each get call returns a new instance and
 * queries every provider once. The exception is timeProvider, which is stored without being
 * resolved.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import android.content.Context;

public final class NotificationReschedulerFactory implements Factory {
  public final Provider contextProvider;
  public final Provider repositoryProvider;
  public final Provider schedulerHolderProvider;
  public final Provider preferencesProvider;
  public final Provider preferenceProviderSource;
  public final Provider timestampStoreProvider;
  public final Provider taskHandlerProvider;
  public final Provider notificationPosterProvider;
  public final Provider timeProvider;
  public final Provider accountProviderSource;
  public final Provider suggestionManagerProvider;
  public final Provider upcomingTripSchedulerProvider;
  public final Provider arrivalSchedulerProvider;
  public final Provider dayPlanSchedulerProvider;

  /**
   * Every parameter is a Provider, so swapped arguments still compile. They fail only at the
   * casts in get(), which throw ClassCastException if a provider yields the wrong type.
   */
  public NotificationReschedulerFactory(
      Provider contextProvider,
      Provider repositoryProvider,
      Provider schedulerHolderProvider,
      Provider preferencesProvider,
      Provider preferenceProviderSource,
      Provider timestampStoreProvider,
      Provider taskHandlerProvider,
      Provider notificationPosterProvider,
      Provider timeProvider,
      Provider accountProviderSource,
      Provider suggestionManagerProvider,
      Provider upcomingTripSchedulerProvider,
      Provider arrivalSchedulerProvider,
      Provider dayPlanSchedulerProvider) {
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

  @Override
  public final Object get() {
    // The rescheduler has no constructor arguments. scheduleAll and reschedule read the fields
    // below directly, so it must not be used until all of them are assigned.
    NotificationRescheduler object = new NotificationRescheduler();

    object.context = (Context) contextProvider.get();
    object.tripRepository = (TripDatabase) repositoryProvider.get();
    object.schedulerHolder = (TaskSchedulerHolder) schedulerHolderProvider.get();
    object.preferences = (FormatHelper) preferencesProvider.get();
    // scheduleAll reads both the experiment flag and the default shared preferences through this
    // FeatureFlags instance.
    object.preferenceProvider = (FeatureFlags) preferenceProviderSource.get();
    object.timestampStore = (NotificationTimeStampStore) timestampStoreProvider.get();
    object.taskHandler = (NotificationTaskHandler) taskHandlerProvider.get();
    object.notificationPoster = (NotificationPoster) notificationPosterProvider.get();
    // The provider itself is assigned, not its value. It is the only field left unresolved here.
    object.timeProvider = timeProvider;
    object.accountProvider = (UserManager) accountProviderSource.get();
    object.suggestionManager = (SuggestionManager) suggestionManagerProvider.get();
    // NotificationResolverDeps feeds the upcoming-trip jobs and SunsetDependencies the arrival
    // jobs. SunsetDataHolder, stored as dayPlanScheduler, feeds the digest jobs in scheduleDigest.
    object.upcomingTripScheduler = (NotificationResolverDeps) upcomingTripSchedulerProvider.get();
    object.arrivalScheduler = (SunsetDependencies) arrivalSchedulerProvider.get();
    object.dayPlanScheduler = (SunsetDataHolder) dayPlanSchedulerProvider.get();
    return object;
  }
}
