/*
 * Supplies GrpcStubFactory to Dagger by field injection. attach requests three bindings by key: a
 * provider of AuthInterceptor, a provider of RequestInterceptor and the ManagedChannel. All three
 * must resolve before get runs. getDependencies lists them as members-injection dependencies, and
 * injectMembers copies one value from each into the factory.
 */
package com.google.android.apps.travel.onthego.libs.rpc;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import io.grpc.ManagedChannel;

import java.util.Set;

import javax.inject.Provider;

/** A {@link Binding} for {@link GrpcStubFactory}. */
public final class GrpcStubFactory$$InjectAdapter extends Binding<GrpcStubFactory> implements Provider<GrpcStubFactory>,
    MembersInjector<GrpcStubFactory> {
  private Binding<Provider<AuthInterceptor>> authInterceptorProvider;
  private Binding<Provider<RequestInterceptor>> reqInterceptorProvider;
  private Binding<ManagedChannel> channel;

  public GrpcStubFactory$$InjectAdapter() {
    super("com.google.android.apps.travel.onthego.libs.rpc.GrpcStubFactory", "members/com.google.android.apps.travel.onthego.libs.rpc.GrpcStubFactory", false,
        GrpcStubFactory.class);
  }

  @Override
  public final void attach(Linker linker) {
    // The key names javax.inject.Provider of the interceptor rather than the interceptor itself.
    // The factory therefore receives a provider it can call for interceptor instances later,
    // instead of one fixed instance.
    authInterceptorProvider = (Binding<Provider<AuthInterceptor>>)
        linker.requestBinding("javax.inject.Provider<com.google.android.apps.travel.onthego.libs.rpc.AuthInterceptor>",
            GrpcStubFactory.class, getClass().getClassLoader());
    reqInterceptorProvider = (Binding<Provider<RequestInterceptor>>)
        linker.requestBinding("javax.inject.Provider<com.google.android.apps.travel.onthego.libs.rpc.RequestInterceptor>",
            GrpcStubFactory.class, getClass().getClassLoader());
    channel = (Binding<ManagedChannel>)
        linker.requestBinding("io.grpc.ManagedChannel", GrpcStubFactory.class,
            getClass().getClassLoader());
  }

  @Override
  public final void getDependencies(Set<Binding<?>> getBindings,
      Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(authInterceptorProvider);
    injectMembersBindings.add(reqInterceptorProvider);
    injectMembersBindings.add(channel);
  }

  @Override
  public final GrpcStubFactory get() {
    // The binding is not singleton, per the false flag in the constructor, so each get creates a
    // separate factory; injectMembers is what fills its three fields.
    GrpcStubFactory result = new GrpcStubFactory();
    injectMembers(result);
    return result;
  }

  @Override
  public final void injectMembers(GrpcStubFactory object) {
    object.authInterceptorProvider = authInterceptorProvider.get();
    object.reqInterceptorProvider = reqInterceptorProvider.get();
    object.channel = channel.get();
  }
}
