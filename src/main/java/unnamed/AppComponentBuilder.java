/*
 * Collects the single required application module and builds the application component from it
 * together with a new built-in module.
 */
package unnamed;

import dagger.internal.Preconditions;

final class AppComponentBuilder implements Screen {
  public ApplicationModule module;

  private AppComponentBuilder() {
  }

  @Override
  public final Object build() {
    // Calling build before module() throws IllegalStateException naming the missing module class.
    if (this.module == null) {
      throw new IllegalStateException(String.valueOf(ApplicationModule.class.getCanonicalName()).concat(" must be set"));
    }
    return new AppComponentImpl(this.module, new BuiltInModule());
  }

  @Override
  public final BaseScreen module(ApplicationModule module) {
    this.module = Preconditions.checkNotNull(module);
    return this;
  }

  AppComponentBuilder(byte marker) {
    this();
  }
}
