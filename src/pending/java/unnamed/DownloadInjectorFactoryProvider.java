package unnamed;

/**
 * Each get() call returns a new DownloadInjectorFactory sharing this component.
 */
final class DownloadInjectorFactoryProvider implements Provider2 {
  public final AppComponentImpl component;

  DownloadInjectorFactoryProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new DownloadInjectorFactory(this.component);
  }
}
