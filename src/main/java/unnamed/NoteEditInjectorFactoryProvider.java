/*
 * Returns a new note edit injector factory per get() call, each using the same application
 * component.
 */
package unnamed;

import javax.inject.Provider;

final class NoteEditInjectorFactoryProvider implements Provider {
  public final AppComponentImpl component;

  NoteEditInjectorFactoryProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new NoteEditInjectorFactory(this.component);
  }
}
