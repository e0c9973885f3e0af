// Stand-in for the Dagger 1 adapter the code generator makes for the stand-in SystemServiceModule
// (a Google-internal library that no registry serves): binds the WindowManager looked up on the
// application Context, as the module's @Provides method does.
package com.google.android.apps.common.inject;

import android.content.Context;
import android.view.WindowManager;
import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

/** A {@link ModuleAdapter} for {@link SystemServiceModule}. */
public final class SystemServiceModule$$ModuleAdapter extends ModuleAdapter<SystemServiceModule> {
  private static final String[] INJECTS = {};
  private static final Class<?>[] STATIC_INJECTIONS = {};
  private static final Class<?>[] INCLUDES = {};

  public SystemServiceModule$$ModuleAdapter() {
    super(SystemServiceModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public SystemServiceModule newModule() {
    return new SystemServiceModule();
  }

  @Override
  public void getBindings(BindingsGroup bindings, SystemServiceModule module) {
    bindings.contributeProvidesBinding("android.view.WindowManager", new ProvideWindowManagerProvidesAdapter(module));
  }

  /** The WindowManager of the application Context. */
  public static final class ProvideWindowManagerProvidesAdapter extends ProvidesBinding<WindowManager> {
    private final SystemServiceModule module;
    private Binding<Context> context;

    public ProvideWindowManagerProvidesAdapter(SystemServiceModule module) {
      super("android.view.WindowManager", false, "com.google.android.apps.common.inject.SystemServiceModule",
          "provideWindowManager");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding(
          "@com.google.android.apps.common.inject.annotation.ApplicationContext()/android.content.Context",
          SystemServiceModule.class, getClass().getClassLoader());
    }

    @Override
    public WindowManager get() {
      return module.provideWindowManager(context.get());
    }
  }
}
