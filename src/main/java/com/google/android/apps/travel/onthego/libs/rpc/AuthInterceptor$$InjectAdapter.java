/*
 * Wires AuthInterceptor into the Dagger object graph. attach asks the linker for the
 * AuthTokenProvider binding, and getDependencies reports it as a members-injection dependency. get
 * then builds a fresh interceptor and fills its field through injectMembers. attach must run
 * before get or injectMembers, because until then the stored binding is null.
 */
package com.google.android.apps.travel.onthego.libs.rpc;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/** A {@link Binding} for {@link AuthInterceptor}. */
public final class AuthInterceptor$$InjectAdapter extends Binding<AuthInterceptor> implements Provider<AuthInterceptor>,
    MembersInjector<AuthInterceptor> {
  private Binding<AuthTokenProvider> authTokenProvider;

  public AuthInterceptor$$InjectAdapter() {
    // The false flag marks the binding as not singleton, so every get call returns a new
    // AuthInterceptor.
    super("com.google.android.apps.travel.onthego.libs.rpc.AuthInterceptor", "members/com.google.android.apps.travel.onthego.libs.rpc.AuthInterceptor", false,
        AuthInterceptor.class);
  }

  @Override
  public final void attach(Linker linker) {
    authTokenProvider = (Binding<AuthTokenProvider>)
        linker.requestBinding("com.google.android.apps.travel.onthego.libs.rpc.AuthTokenProvider", AuthInterceptor.class,
            getClass().getClassLoader());
  }

  @Override
  public final void getDependencies(Set<Binding<?>> getBindings,
      Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(authTokenProvider);
  }

  @Override
  public final AuthInterceptor get() {
    AuthInterceptor result = new AuthInterceptor();
    injectMembers(result);
    return result;
  }

  @Override
  public final void injectMembers(AuthInterceptor object) {
    object.authTokenProvider = authTokenProvider.get();
  }
}
