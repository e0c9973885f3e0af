/*
 * Casts the handler to ThingsToDoActivity, rejects null via Dagger's Preconditions, and returns a
 * ThingsToDoActivityMembersInjector given only the component.
 */
package unnamed;

import dagger.internal.Preconditions;
import com.google.android.apps.travel.onthego.activities.ThingsToDoActivity;

final class ThingsToDoInjectorFactory implements SunsetHandler {
  public final AppComponentImpl component;

  ThingsToDoInjectorFactory(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final EventListenerExtended create(Object handler) {
    Preconditions.checkNotNull((ThingsToDoActivity) handler);
    return new ThingsToDoActivityMembersInjector(component);
  }
}
