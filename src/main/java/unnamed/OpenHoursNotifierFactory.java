/*
 * Dagger factory that builds a new NotificationResolverDeps on every get() call, taking one
 * instance from each of its four providers.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * {@link Factory} for {@link NotificationResolverDeps}.
 */
public final class OpenHoursNotifierFactory implements Factory<NotificationResolverDeps> {

  public final Provider<NotificationTimeStampStore> appStateProvider;
  public final Provider<FormatHelper> localizationProvider;
  public final Provider<HoursSource> hoursSourceProvider;
  public final Provider<NotificationGate> analyticsProvider;

  public OpenHoursNotifierFactory(Provider<NotificationTimeStampStore> appStateProvider, Provider<FormatHelper> localizationProvider,
                    Provider<HoursSource> hoursSourceProvider, Provider<NotificationGate> analyticsProvider) {
    this.appStateProvider = appStateProvider;
    this.localizationProvider = localizationProvider;
    this.hoursSourceProvider = hoursSourceProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public final NotificationResolverDeps get() {
    // Arguments follow the constructor's order: timestamp store, format helper, hours source,
    // gate. Each provider is asked once per call, so whether instances are shared depends on the
    // providers.
    return new NotificationResolverDeps(appStateProvider.get(), localizationProvider.get(), hoursSourceProvider.get(), analyticsProvider.get());
  }

}
