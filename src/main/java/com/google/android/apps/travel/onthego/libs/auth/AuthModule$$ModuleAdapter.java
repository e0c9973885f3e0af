/*
 * Registers one binding with Dagger's object graph: a request for AuthTokenProvider is answered by
 * the nested provides adapter, which resolves the OAuthTokenProviderImpl binding while linking and
 * hands out that instance. attach must run before get, because the dependency field stays null
 * until then.
 */
package com.google.android.apps.travel.onthego.libs.auth;

import com.google.android.apps.travel.onthego.libs.rpc.AuthTokenProvider;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class AuthModule$$ModuleAdapter extends ModuleAdapter<AuthModule> {
  private static final String[] INJECTS = { "members/com.google.android.apps.travel.onthego.libs.auth.OAuthTokenProviderImpl", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public AuthModule$$ModuleAdapter() {
    // The flags say: not an override module, no included modules, incomplete (so dependencies such
    // as UserManager must come from other modules), and a library module (so unused bindings don't
    // fail graph validation).
    super(AuthModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public AuthModule newModule() {
    return new AuthModule();
  }

  @Override
  public void getBindings(BindingsGroup map, AuthModule module) {
    // The key is the plain, unqualified interface name, so only unqualified AuthTokenProvider
    // requests reach this binding.
    map.contributeProvidesBinding("com.google.android.apps.travel.onthego.libs.rpc.AuthTokenProvider", new ProvideAuthTokenProviderProvidesAdapter(module));
  }

  /**
   * Provides the {@link AuthTokenProvider} backed by {@link OAuthTokenProviderImpl}.
   */
  public static final class ProvideAuthTokenProviderProvidesAdapter extends ProvidesBinding<AuthTokenProvider> implements Provider<AuthTokenProvider> {
    private final AuthModule module;
    private Binding<OAuthTokenProviderImpl> tokenProvider;

    public ProvideAuthTokenProviderProvidesAdapter(AuthModule module) {
      // The true flag marks the binding as singleton, so the graph reuses the first instance it
      // returns.
      super("com.google.android.apps.travel.onthego.libs.rpc.AuthTokenProvider", true, "com.google.android.apps.travel.onthego.libs.auth.AuthModule", "provideAuthTokenProvider");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // This is the linking step: get dereferences this field, so calling get before attach throws
      // a NullPointerException.
      tokenProvider = (Binding<OAuthTokenProviderImpl>) linker.requestBinding("com.google.android.apps.travel.onthego.libs.auth.OAuthTokenProviderImpl", AuthModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(tokenProvider);
    }

    @Override
    public AuthTokenProvider get() {
      // Delegates to the implementation's binding rather than to the module instance.
      return  tokenProvider.get();
    }
  }
}
