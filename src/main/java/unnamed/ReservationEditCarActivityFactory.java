/*
 * Casts the argument to ReservationEditCarActivity, rejects null, and returns a new
 * ReservationEditCarActivityInjector given both component and activity; each injector then builds
 * its own edit-trip task provider.
 */
package unnamed;

import dagger.internal.Preconditions;
import com.google.android.apps.travel.onthego.activities.ReservationEditCarActivity;

final class ReservationEditCarActivityFactory implements ReservationEditCarBinder {

  ReservationEditCarActivityFactory(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public EventListenerExtended create(Object o) {
    ReservationEditCarActivity instance = (ReservationEditCarActivity) o;
    Preconditions.checkNotNull(instance);
    return new ReservationEditCarActivityInjector(component, instance);
  }

  public final AppComponentImpl component;
}
