/*
 * Casts the argument to PlacePickerActivity, rejects null, and returns a new
 * PlacePickerActivityInjector, so each created injector builds its own place-search task provider.
 */
package unnamed;

import dagger.internal.Preconditions;
import com.google.android.apps.travel.onthego.activities.PlacePickerActivity;

final class PlacePickerActivityFactory implements PlacePickerActivityBinder {

  PlacePickerActivityFactory(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public EventListenerExtended create(Object o) {
    PlacePickerActivity instance = (PlacePickerActivity) o;
    Preconditions.checkNotNull(instance);
    return new PlacePickerActivityInjector(component, instance);
  }

  public final AppComponentImpl component;
}
