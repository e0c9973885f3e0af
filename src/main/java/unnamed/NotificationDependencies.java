/*
 * Plain holder that bundles the context, trip database, notification gate and location finder so
 * they can be injected together. Only the context can be reassigned.
 */
package unnamed;

import android.content.Context;

public final class NotificationDependencies {
  public Context context;
  public final TripDatabase tripRepository;
  public final NotificationGate notificationChecker;
  public final LocationFinder settings;

  public NotificationDependencies(Context context, TripDatabase tripRepository, NotificationGate notificationChecker, LocationFinder settings) {
    this.context = context;
    this.tripRepository = tripRepository;
    this.notificationChecker = notificationChecker;
    this.settings = settings;
  }
}
