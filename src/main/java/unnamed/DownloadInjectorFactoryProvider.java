/*
 * Returns a new download injector factory per get() call, each using the same application
 * component.
 */
package unnamed;

import javax.inject.Provider;

final class DownloadInjectorFactoryProvider implements Provider {
  public final AppComponentImpl component;

  DownloadInjectorFactoryProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new DownloadInjectorFactory(this.component);
  }
}
