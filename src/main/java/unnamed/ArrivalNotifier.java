package unnamed;

import android.content.Context;

/**
 * What NotificationTaskService needs to decide on and build a just-landed notification.
 */
public final class ArrivalNotifier {

  public final Context context;
  /** Accepts only the signed-in account's user id. */
  public final StringPredicate settings;
  /** When each notification was last shown. */
  public final NotificationTimeStampStore historyStore;
  public final TripDatabase tripStore;
  public final LocationFinder locationProvider;

  public ArrivalNotifier(Context context, StringPredicate settings,
      NotificationTimeStampStore historyStore, TripDatabase tripStore,
      LocationFinder locationProvider) {
    this.context = context;
    this.settings = settings;
    this.historyStore = historyStore;
    this.tripStore = tripStore;
    this.locationProvider = locationProvider;
  }
}
