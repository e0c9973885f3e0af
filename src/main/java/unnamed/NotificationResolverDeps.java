/*
 * Groups the timestamp store, FormatHelper, HoursSource and NotificationGate in final fields, with
 * no logic. Each field's declared type, not its name, says what it holds.
 */
package unnamed;

public final class NotificationResolverDeps {

  public final NotificationTimeStampStore tripRepository;
  public final FormatHelper preferences;
  public final HoursSource notificationProvider;
  public final NotificationGate resolver;

  public NotificationResolverDeps(
      NotificationTimeStampStore tripRepository,
      FormatHelper preferences,
      HoursSource notificationProvider,
      NotificationGate resolver) {
    this.tripRepository = tripRepository;
    this.preferences = preferences;
    this.notificationProvider = notificationProvider;
    this.resolver = resolver;
  }
}
