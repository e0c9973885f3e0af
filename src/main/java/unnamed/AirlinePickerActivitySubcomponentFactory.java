/*
 * Turns an airline picker activity into its members injector and rejects null before any injector
 * is built.
 */
package unnamed;

import dagger.internal.Preconditions;
import com.google.android.apps.travel.onthego.activities.AirlinePickerActivity;

final class AirlinePickerActivitySubcomponentFactory implements AirlinePickerActivityComponentFactory {
  public final AppComponentImpl component;

  AirlinePickerActivitySubcomponentFactory(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final EventListenerExtended create(Object argument) {
    // A non-matching argument fails here with ClassCastException; a null passes the cast and is
    // then stopped by checkNotNull.
    AirlinePickerActivity airlinePickerActivity = (AirlinePickerActivity) argument;
    Preconditions.checkNotNull(airlinePickerActivity);
    return new AirlinePickerActivityMembersInjector(this.component, airlinePickerActivity);
  }
}
