/*
 * Returns a new day plan injector factory per get() call, each using the same application
 * component.
 */
package unnamed;

import javax.inject.Provider;

final class DayPlanInjectorFactoryProvider implements Provider {
  public final AppComponentImpl component;

  DayPlanInjectorFactoryProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new DayPlanInjectorFactory(this.component);
  }
}
