/*
 * Hands out a new base activity injector factory on each get() call, all sharing one application
 * component.
 */
package unnamed;

import javax.inject.Provider;

final class BaseActivityInjectorFactoryProvider implements Provider {
  public final AppComponentImpl component;

  BaseActivityInjectorFactoryProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new BaseActivityInjectorFactory(this.component);
  }
}
