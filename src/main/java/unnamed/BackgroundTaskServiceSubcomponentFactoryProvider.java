/*
 * Supplies a new background task service subcomponent factory on every get(), each one tied to the
 * same application component.
 */
package unnamed;

import javax.inject.Provider;

final class BackgroundTaskServiceSubcomponentFactoryProvider implements Provider {
  public final AppComponentImpl component;

  BackgroundTaskServiceSubcomponentFactoryProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new BackgroundTaskServiceSubcomponentFactory(this.component);
  }
}
