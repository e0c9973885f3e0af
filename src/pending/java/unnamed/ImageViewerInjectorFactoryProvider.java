/*
 * Creates a new image viewer injector factory on each get() call, all sharing one application
 * component.
 */
package unnamed;

import javax.inject.Provider;

final class ImageViewerInjectorFactoryProvider implements Provider {
  public final AppComponentImpl component;

  ImageViewerInjectorFactoryProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new ImageViewerInjectorFactory(this.component);
  }
}
