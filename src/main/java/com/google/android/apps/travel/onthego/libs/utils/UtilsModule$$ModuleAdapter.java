/*
 * Dagger module adapter that registers UtilsModule's three provider methods under string keys.
 * getBindings contributes a ConnectivityUtil binding and two Integer bindings keyed by the
 * DisplayDensityDpi and DisplayPortraitWidth qualifiers. Each binding keeps the module instance it
 * was created with and forwards get to the matching provider method. The two display bindings
 * request a WindowManager binding in attach and report it from getDependencies, so the linker must
 * attach them before get is called.
 */
package com.google.android.apps.travel.onthego.libs.utils;

import android.view.WindowManager;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code ModuleAdapter} for the {@link UtilsModule} module.
 */
public final class UtilsModule$$ModuleAdapter extends ModuleAdapter<UtilsModule> {
  /**
   * Lists DisplayUtil as an injection entry point by its members key, mirroring the injects
   * attribute on UtilsModule.
   */
  private static final String[] INJECTS = { "members/com.google.android.apps.travel.onthego.libs.utils.DisplayUtil", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public UtilsModule$$ModuleAdapter() {
    // The second false is complete, matching the module annotation, so the WindowManager these
    // bindings need may come from another module; library is true.
    super(UtilsModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, /*library=*/true);
  }

  @Override
  public UtilsModule newModule() {
    return new UtilsModule();
  }

  @Override
  @SuppressWarnings("unchecked")
  public void getBindings(BindingsGroup map, UtilsModule module) {
    // Keys are strings: an unqualified binding uses the class name, and a qualified one prefixes
    // the annotation, as in the Integer keys below; injection sites must request exactly these
    // keys.
    map.contributeProvidesBinding("com.google.android.apps.travel.onthego.libs.utils.ConnectivityUtil", new ProvideConnectivityUtilProvidesAdapter(module));
    map.contributeProvidesBinding("@com.google.android.apps.travel.onthego.libs.annotations.DisplayDensityDpi()/java.lang.Integer", new ProvideDisplayDensityProvidesAdapter(module));
    map.contributeProvidesBinding("@com.google.android.apps.travel.onthego.libs.annotations.DisplayPortraitWidth()/java.lang.Integer", new ProvideDisplayPortraitWidthProvidesAdapter(module));
  }

  /**
   * A {@code ProvisionBinding} for the {@link UtilsModule#provideConnectivityUtil()} method.
   */
  public static final class ProvideConnectivityUtilProvidesAdapter extends ProvidesBinding<ConnectivityUtil> implements Provider<ConnectivityUtil> {
    private final UtilsModule module;

    public ProvideConnectivityUtilProvidesAdapter(UtilsModule module) {
      // The true argument makes ConnectivityUtil a singleton, so the linker keeps one instance
      // from provideConnectivityUtil.
      super("com.google.android.apps.travel.onthego.libs.utils.ConnectivityUtil", true, "com.google.android.apps.travel.onthego.libs.utils.UtilsModule", "provideConnectivityUtil");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public ConnectivityUtil get() {
      return module.provideConnectivityUtil();
    }
  }

  /**
   * A {@code ProvisionBinding} for the {@link UtilsModule#provideDisplayDensity(android.view.WindowManager)} method.
   */
  public static final class ProvideDisplayDensityProvidesAdapter extends ProvidesBinding<Integer> implements Provider<Integer> {
    private final UtilsModule module;
    private Binding<WindowManager> windowManager;

    public ProvideDisplayDensityProvidesAdapter(UtilsModule module) {
      // The false argument leaves this Integer unscoped, so each get calls provideDisplayDensity
      // again.
      super("@com.google.android.apps.travel.onthego.libs.annotations.DisplayDensityDpi()/java.lang.Integer", false, "com.google.android.apps.travel.onthego.libs.utils.UtilsModule", "provideDisplayDensity");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // Keyed by the plain WindowManager class name; UtilsModule provides none, so another module
      // must bind it.
      windowManager = (Binding<WindowManager>) linker.requestBinding("android.view.WindowManager", UtilsModule.class, getClass().getClassLoader());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(windowManager);
    }

    @Override
    public Integer get() {
      // windowManager is null until attach has run.
      return module.provideDisplayDensity(windowManager.get());
    }
  }

  /**
   * A {@code ProvisionBinding} for the {@link UtilsModule#provideDisplayPortraitWidth(android.view.WindowManager)} method.
   */
  public static final class ProvideDisplayPortraitWidthProvidesAdapter extends ProvidesBinding<Integer> implements Provider<Integer> {
    private final UtilsModule module;
    private Binding<WindowManager> windowManager;

    public ProvideDisplayPortraitWidthProvidesAdapter(UtilsModule module) {
      super("@com.google.android.apps.travel.onthego.libs.annotations.DisplayPortraitWidth()/java.lang.Integer", false, "com.google.android.apps.travel.onthego.libs.utils.UtilsModule", "provideDisplayPortraitWidth");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // Same WindowManager request as the density binding; each adapter holds its own reference.
      windowManager = (Binding<WindowManager>) linker.requestBinding("android.view.WindowManager", UtilsModule.class, getClass().getClassLoader());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(windowManager);
    }

    @Override
    public Integer get() {
      // Forwards to provideDisplayPortraitWidth, which returns the shorter screen side regardless
      // of rotation.
      return module.provideDisplayPortraitWidth(windowManager.get());
    }
  }
}
