/*
 * Builds a new cloud listener service subcomponent factory on each get(), every one referencing
 * the same application component.
 */
package unnamed;

import javax.inject.Provider;

final class CloudListenerServiceSubcomponentFactoryProvider implements Provider {
  public final AppComponentImpl component;

  CloudListenerServiceSubcomponentFactoryProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new CloudListenerServiceSubcomponentFactory(this.component);
  }
}
