/*
 * Builds a new trip emails activity subcomponent factory on every get() call, each bound to the
 * same application component.
 */
package unnamed;

import javax.inject.Provider;

final class TripEmailsActivitySubcomponentFactoryProvider implements Provider {
  public final AppComponentImpl component;

  TripEmailsActivitySubcomponentFactoryProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new TripEmailsActivitySubcomponentFactory(this.component);
  }
}
