/*
 * Produces a members injector for an airport picker activity after checking that the argument is
 * non-null.
 */
package unnamed;

import dagger.internal.Preconditions;
import com.google.android.apps.travel.onthego.activities.AirportPickerActivity;

final class AirportPickerActivitySubcomponentFactory implements AirportPickerActivityComponentFactory {
  public final AppComponentImpl component;

  AirportPickerActivitySubcomponentFactory(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final EventListenerExtended create(Object argument) {
    // Casting first means a wrong type throws ClassCastException, while a null reaches
    // checkNotNull and throws there.
    AirportPickerActivity airportPickerActivity = (AirportPickerActivity) argument;
    Preconditions.checkNotNull(airportPickerActivity);
    return new AirportPickerActivityMembersInjector(this.component, airportPickerActivity);
  }
}
