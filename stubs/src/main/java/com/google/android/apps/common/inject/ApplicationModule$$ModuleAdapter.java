// Stand-in for the Dagger 1 adapter the code generator makes for the stand-in ApplicationModule
// (a Google-internal library that no registry serves): binds the application Context under the
// ApplicationContext qualifier, as the module's @Provides method does.
package com.google.android.apps.common.inject;

import android.content.Context;
import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

/** A {@link ModuleAdapter} for {@link ApplicationModule}. */
public final class ApplicationModule$$ModuleAdapter extends ModuleAdapter<ApplicationModule> {
  private static final String[] INJECTS = {};
  private static final Class<?>[] STATIC_INJECTIONS = {};
  private static final Class<?>[] INCLUDES = {};

  public ApplicationModule$$ModuleAdapter() {
    // overrides = false, complete = false, library = true, as the @Module declares.
    super(ApplicationModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public void getBindings(BindingsGroup bindings, ApplicationModule module) {
    bindings.contributeProvidesBinding(ProvideApplicationContextProvidesAdapter.KEY,
        new ProvideApplicationContextProvidesAdapter(module));
  }

  /** The application Context. */
  public static final class ProvideApplicationContextProvidesAdapter extends ProvidesBinding<Context> {
    static final String KEY =
        "@com.google.android.apps.common.inject.annotation.ApplicationContext()/android.content.Context";
    private final ApplicationModule module;

    public ProvideApplicationContextProvidesAdapter(ApplicationModule module) {
      super(KEY, false, "com.google.android.apps.common.inject.ApplicationModule", "provideApplicationContext");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public Context get() {
      return module.provideApplicationContext();
    }
  }
}
