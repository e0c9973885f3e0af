/*
 * Returns a new cloud registration service subcomponent factory on each get(), every one using the
 * same application component.
 */
package unnamed;

import javax.inject.Provider;

final class CloudRegistrationServiceSubcomponentFactoryProvider implements Provider {
  public final AppComponentImpl component;

  CloudRegistrationServiceSubcomponentFactoryProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new CloudRegistrationServiceSubcomponentFactory(this.component);
  }
}
