package unnamed;

/**
 * {@link Factory} for {@link OpenHoursNotifier}.
 */
public final class OpenHoursNotifierFactory implements Factory<OpenHoursNotifier> {

  public final Provider2<NotificationTimeStampStore> appStateProvider;
  public final Provider2<FormatHelper> localizationProvider;
  public final Provider2<HoursSource> hoursSourceProvider;
  public final Provider2<NotificationGate> analyticsProvider;

  public OpenHoursNotifierFactory(Provider2<NotificationTimeStampStore> appStateProvider, Provider2<FormatHelper> localizationProvider,
                    Provider2<HoursSource> hoursSourceProvider, Provider2<NotificationGate> analyticsProvider) {
    this.appStateProvider = appStateProvider;
    this.localizationProvider = localizationProvider;
    this.hoursSourceProvider = hoursSourceProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public final OpenHoursNotifier create() {
    // Each call reads all four providers again, so every notifier gets whatever instances the
    // providers hand out at that moment. This factory caches nothing.
    return new OpenHoursNotifier(appStateProvider.get(), localizationProvider.get(), hoursSourceProvider.get(), analyticsProvider.get());
  }

}
