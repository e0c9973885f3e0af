/*
 * Returns a new dialog fragment factory per get() call, each using the same application component.
 */
package unnamed;

import javax.inject.Provider;

final class DialogFragmentFactoryProvider implements Provider {
  public final AppComponentImpl component;

  DialogFragmentFactoryProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new DialogFragmentFactory(this.component);
  }
}
