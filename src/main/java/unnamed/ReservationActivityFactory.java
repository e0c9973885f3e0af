/*
 * Checks that the argument is a non-null ReservationActivity and returns a new
 * ReservationActivityInjector on the same component; the activity is not passed on.
 */
package unnamed;

import dagger.internal.Preconditions;
import com.google.android.apps.travel.onthego.activities.ReservationActivity;

final class ReservationActivityFactory implements ReservationActivityBinder {

  ReservationActivityFactory(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public EventListenerExtended create(Object o) {
    Preconditions.checkNotNull((ReservationActivity) o);
    return new ReservationActivityInjector(component);
  }

  public final AppComponentImpl component;
}
