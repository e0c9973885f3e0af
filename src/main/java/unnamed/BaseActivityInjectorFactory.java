/*
 * Turns a ReservationFragment into its members injector: the handler is cast and null-checked,
 * then a new BaseActivityMembersInjector sharing this component is returned.
 */
package unnamed;

import dagger.internal.Preconditions;

final class BaseActivityInjectorFactory implements DetailsListener {
  public final AppComponentImpl component;

  BaseActivityInjectorFactory(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final EventListenerExtended create(Object handler) {
    Preconditions.checkNotNull((ReservationFragment) handler);
    return new BaseActivityMembersInjector(component);
  }
}
