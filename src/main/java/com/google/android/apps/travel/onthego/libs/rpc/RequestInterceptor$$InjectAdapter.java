/*
 * Lets Dagger create RequestInterceptor and inject its BuildPropertiesProvider field. attach looks
 * up the provider binding by its class-name key, and getDependencies reports that binding under
 * members injection. get constructs the interceptor and then calls injectMembers, so calling get
 * before attach would dereference a null binding.
 */
package com.google.android.apps.travel.onthego.libs.rpc;

import com.google.android.apps.travel.onthego.libs.utils.BuildPropertiesProvider;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/** A {@link Binding} for {@link RequestInterceptor}. */
public final class RequestInterceptor$$InjectAdapter extends Binding<RequestInterceptor> implements Provider<RequestInterceptor>,
    MembersInjector<RequestInterceptor> {
  private Binding<BuildPropertiesProvider> buildPropertiesProvider;

  public RequestInterceptor$$InjectAdapter() {
    // The first key is for providing instances and the members/ key is for injecting existing
    // ones. The false flag means not singleton, so every get yields a new interceptor.
    super("com.google.android.apps.travel.onthego.libs.rpc.RequestInterceptor", "members/com.google.android.apps.travel.onthego.libs.rpc.RequestInterceptor", false,
        RequestInterceptor.class);
  }

  @Override
  public final void attach(Linker linker) {
    buildPropertiesProvider = (Binding<BuildPropertiesProvider>)
        linker.requestBinding("com.google.android.apps.travel.onthego.libs.utils.BuildPropertiesProvider", RequestInterceptor.class,
            getClass().getClassLoader());
  }

  @Override
  public final void getDependencies(Set<Binding<?>> getBindings,
      Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(buildPropertiesProvider);
  }

  @Override
  public final RequestInterceptor get() {
    RequestInterceptor result = new RequestInterceptor();
    injectMembers(result);
    return result;
  }

  @Override
  public final void injectMembers(RequestInterceptor object) {
    object.buildPropertiesProvider = buildPropertiesProvider.get();
  }
}
