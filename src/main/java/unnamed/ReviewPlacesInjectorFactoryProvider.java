/*
 * Creates a new review places injector factory on each get() call, all sharing one application
 * component.
 */
package unnamed;

import javax.inject.Provider;

final class ReviewPlacesInjectorFactoryProvider implements Provider {
  public final AppComponentImpl component;

  ReviewPlacesInjectorFactoryProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new ReviewPlacesInjectorFactory(this.component);
  }
}
