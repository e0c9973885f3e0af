package unnamed;

import android.app.Activity;
import android.view.View;

/** Activity, empty-state view and trip used by the empty state. */
public final class TripContext {
  public final Activity activity;
  public final View view;
  public final String tripId;
  public final Destination destination;

  /**
   * The view is the empty-state root whose child views EmptyStateObserver looks up.
   */
  public TripContext(Activity activity, View view, String tripId, Destination destination) {
    this.activity = activity;
    this.view = view;
    this.tripId = tripId;
    this.destination = destination;
  }
}
