/*
 * Checks that the argument is a non-null PlacePickerFragment and returns a new
 * PlacePickerFragmentInjector, giving each fragment's injector its own landmark-location task
 * provider.
 */
package unnamed;

import dagger.internal.Preconditions;
import com.google.android.apps.travel.onthego.fragments.PlacePickerFragment;

final class PlacePickerFragmentFactory implements ReservationCallbacks {

  PlacePickerFragmentFactory(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public EventListenerExtended create(Object o) {
    PlacePickerFragment instance = (PlacePickerFragment) o;
    Preconditions.checkNotNull(instance);
    return new PlacePickerFragmentInjector(component, instance);
  }

  public final AppComponentImpl component;
}
