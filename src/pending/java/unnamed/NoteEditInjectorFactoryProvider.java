package unnamed;

/**
 * Each get() call returns a new NoteEditInjectorFactory sharing this component.
 */
final class NoteEditInjectorFactoryProvider implements Provider2 {
  public final AppComponentImpl component;

  NoteEditInjectorFactoryProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new NoteEditInjectorFactory(this.component);
  }
}
