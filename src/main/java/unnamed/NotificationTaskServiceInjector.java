/*
 * Equips a NotificationTaskService with a sender, a day-plan notifier and three notifiers that it
 * builds directly on every injection from the component's context, account, time-stamp, trip and
 * location sources.
 */
package unnamed;

import dagger.internal.Preconditions;
import com.google.android.apps.travel.onthego.libs.notifications.NotificationTaskService;

final class NotificationTaskServiceInjector implements NotificationTaskServiceMembers {

  NotificationTaskServiceInjector(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public void injectMembers(Object o) {
    NotificationTaskService instance = (NotificationTaskService) o;
    instance.notificationSender = component.notificationPoster.get();
    instance.dayPlanNotifier = component.notificationDependencies.get();
    // Built per call; tripDatabase.get() runs once for the notifier and again for its
    // NotificationGate, so whether both hold one object depends on that provider.
    UpcomingTripNotifier upcomingTripNotifier =
        new UpcomingTripNotifier(ContextModule.provideContext(component.contextModule),
            Preconditions.checkNotNull(new AccountNameMatcher(component.userManager.get()), "Cannot return null from a non-@Nullable @Provides method"),
            component.timeStampStore.get(),
            component.tripDatabase.get(),
            new NotificationGate(component.tripDatabase.get()));
    instance.upcomingTripNotifier = upcomingTripNotifier;
    // Takes the same context, account matcher and time-stamp inputs as the upcoming-trip notifier,
    // each obtained again, with the location finder as the last argument instead of a gate.
    ArrivalNotifier arrivalNotifier =
        new ArrivalNotifier(ContextModule.provideContext(component.contextModule),
            Preconditions.checkNotNull(new AccountNameMatcher(component.userManager.get()), "Cannot return null from a non-@Nullable @Provides method"),
            component.timeStampStore.get(),
            component.tripDatabase.get(),
            component.locationFinder.get());
    instance.arrivalNotifier = arrivalNotifier;
    // Mixes the time-stamp store, feature flags and the locale from LocaleProvider.
    NotificationContext sunsetNotifier =
        new NotificationContext(ContextModule.provideContext(component.contextModule),
            component.timeStampStore.get(),
            component.featureFlags.get(),
            LocaleProvider.provideLocale());
    instance.sunsetNotifier = sunsetNotifier;
  }

  public final AppComponentImpl component;
}
