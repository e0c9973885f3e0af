/*
 * Returns a new details fragment factory per get() call, each using the same application
 * component.
 */
package unnamed;

import javax.inject.Provider;

final class DetailsFragmentFactoryProvider implements Provider {
  public final AppComponentImpl component;

  DetailsFragmentFactoryProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new DetailsFragmentFactory(this.component);
  }
}
