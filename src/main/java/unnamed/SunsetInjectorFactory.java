/*
 * Casts the handler to SunsetActivity, throws if it is null, and returns a SunsetMembersInjector
 * holding only the component.
 */
package unnamed;

import dagger.internal.Preconditions;
import com.google.android.apps.travel.onthego.activities.SunsetActivity;

final class SunsetInjectorFactory implements SunsetCallback {
  public final AppComponentImpl component;

  SunsetInjectorFactory(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final EventListenerExtended create(Object handler) {
    Preconditions.checkNotNull((SunsetActivity) handler);
    return new SunsetMembersInjector(component);
  }
}
