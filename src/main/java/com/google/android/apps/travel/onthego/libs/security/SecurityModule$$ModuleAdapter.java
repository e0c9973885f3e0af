/*
 * Describes SecurityModule to Dagger's runtime and turns its two provider methods into bindings.
 * getBindings registers one adapter per provided type, and each adapter's get calls the matching
 * method on the one module instance it was given. The PackageManager adapter must be attached
 * first: attach looks up the application Context binding it needs, and getDependencies reports
 * that binding so the graph links it before get runs.
 */
package com.google.android.apps.travel.onthego.libs.security;

import android.content.Context;
import android.content.pm.PackageManager;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.security.cert.CertificateFactory;
import java.util.Set;

import javax.inject.Provider;

/**
 * The adapter Dagger loads for {@link SecurityModule}.
 */
public final class SecurityModule$$ModuleAdapter extends ModuleAdapter<SecurityModule> {
  private static final String[] INJECTS = { "members/com.google.android.apps.travel.onthego.libs.security.CertificateManager", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public SecurityModule$$ModuleAdapter() {
    // The same flags as the module annotation: no overrides, not complete, library.
    super(SecurityModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public SecurityModule newModule() {
    return new SecurityModule();
  }

  @Override
  public void getBindings(BindingsGroup map, SecurityModule module) {
    // Each key is the type's fully qualified name with no qualifier, so plain injections of these
    // types resolve here.
    map.contributeProvidesBinding("java.security.cert.CertificateFactory", new ProvideCertificateFactoryProvidesAdapter(module));
    map.contributeProvidesBinding("android.content.pm.PackageManager", new ProvidePackageManagerProvidesAdapter(module));
  }

  /**
   * Provides the X.509 {@link CertificateFactory}.
   */
  public static final class ProvideCertificateFactoryProvidesAdapter extends ProvidesBinding<CertificateFactory> implements Provider<CertificateFactory> {
    private final SecurityModule module;

    public ProvideCertificateFactoryProvidesAdapter(SecurityModule module) {
      super("java.security.cert.CertificateFactory", false, "com.google.android.apps.travel.onthego.libs.security.SecurityModule", "provideCertificateFactory");
      this.module = module;
      // As a library binding, it may go unused in a graph without Dagger reporting it.
      setLibrary(true);
    }

    @Override
    public CertificateFactory get() {
      return module.provideCertificateFactory();
    }
  }

  /**
   * Provides the {@link PackageManager} of the application Context.
   */
  public static final class ProvidePackageManagerProvidesAdapter extends ProvidesBinding<PackageManager> implements Provider<PackageManager> {
    private final SecurityModule module;
    private Binding<Context> context;

    public ProvidePackageManagerProvidesAdapter(SecurityModule module) {
      super("android.content.pm.PackageManager", false, "com.google.android.apps.travel.onthego.libs.security.SecurityModule", "providePackageManager");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The key carries the ApplicationContext qualifier, so a Context must be bound under that
      // qualifier elsewhere in the graph.
      context = (Binding<Context>) linker.requestBinding("@com.google.android.apps.common.inject.annotation.ApplicationContext()/android.content.Context", SecurityModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
    }

    @Override
    public PackageManager get() {
      // context is null until attach has run.
      return module.providePackageManager(context.get());
    }
  }
}
