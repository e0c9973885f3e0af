/*
 * Provider whose get returns a new DayPlanActivityFactory built from the stored AppComponentImpl
 * on each call.
 */
package unnamed;

import javax.inject.Provider;

final class DayPlanActivityFactoryProvider implements Provider {

  public final AppComponentImpl component;

  DayPlanActivityFactoryProvider(AppComponentImpl debugModule) {
    this.component = debugModule;
  }

  @Override
  public final Object get() {
    return new DayPlanActivityFactory(this.component);
  }
}
