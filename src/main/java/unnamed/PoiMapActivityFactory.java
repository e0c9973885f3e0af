/*
 * Checks that the argument is a non-null PoiMapActivity and returns a new PoiMapActivityInjector
 * built from the component and the activity; a different type fails at the cast.
 */
package unnamed;

import dagger.internal.Preconditions;
import com.google.android.apps.travel.onthego.activities.PoiMapActivity;

final class PoiMapActivityFactory implements PoiMapActivityBinder {

  PoiMapActivityFactory(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public EventListenerExtended create(Object o) {
    PoiMapActivity instance = (PoiMapActivity) o;
    Preconditions.checkNotNull(instance);
    return new PoiMapActivityInjector(component, instance);
  }

  public final AppComponentImpl component;
}
