package unnamed;

import android.content.Context;

/**
 * What NotificationTaskService needs to decide on and build an upcoming-trip notification.
 */
public final class UpcomingTripNotifier {

  public final Context context;
  /** Accepts only the signed-in account's user id. */
  public final StringPredicate settings;
  /** When each notification was last shown. */
  public final NotificationTimeStampStore historyStore;
  public final TripDatabase tripStore;
  /** Trips with downloaded destinations need no download reminder. */
  public final NotificationGate tripFilter;

  public UpcomingTripNotifier(Context context, StringPredicate settings,
      NotificationTimeStampStore historyStore, TripDatabase tripStore,
      NotificationGate tripFilter) {
    this.context = context;
    this.settings = settings;
    this.historyStore = historyStore;
    this.tripStore = tripStore;
    this.tripFilter = tripFilter;
  }
}
