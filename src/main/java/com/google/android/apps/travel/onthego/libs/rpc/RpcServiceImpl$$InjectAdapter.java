/*
 * Dagger binding that builds RpcServiceImpl and fills its two injected fields. attach() asks the
 * Linker for the GrpcStubFactory and LogWrapper bindings, and getDependencies() reports them as
 * member-injection dependencies. get() runs the no-argument constructor and then injectMembers().
 * attach() must run before get() or injectMembers(), because both binding fields stay null until
 * it does.
 */
package com.google.android.apps.travel.onthego.libs.rpc;

import com.google.android.apps.travel.onthego.libs.wrappers.LogWrapper;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class RpcServiceImpl$$InjectAdapter extends Binding<RpcServiceImpl>
    implements MembersInjector<RpcServiceImpl>, Provider<RpcServiceImpl> {
  private Binding<GrpcStubFactory> grpcStubFactory;
  private Binding<LogWrapper> log;

  public RpcServiceImpl$$InjectAdapter() {
    // The arguments are the provide key, the members key, true to mark the binding a singleton
    // (matching @Singleton on the class) and the class that requires it.
    super("com.google.android.apps.travel.onthego.libs.rpc.RpcServiceImpl", "members/com.google.android.apps.travel.onthego.libs.rpc.RpcServiceImpl", true, RpcServiceImpl.class);
  }

  @Override
  public final void attach(Linker linker) {
    grpcStubFactory = (Binding<GrpcStubFactory>) linker.requestBinding("com.google.android.apps.travel.onthego.libs.rpc.GrpcStubFactory", RpcServiceImpl.class, getClass().getClassLoader());
    log = (Binding<LogWrapper>) linker.requestBinding("com.google.android.apps.travel.onthego.libs.wrappers.LogWrapper", RpcServiceImpl.class, getClass().getClassLoader());
  }

  @Override
  public final void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(grpcStubFactory);
    injectMembersBindings.add(log);
  }

  @Override
  public final RpcServiceImpl get() {
    RpcServiceImpl result = new RpcServiceImpl();
    injectMembers(result);
    return result;
  }

  @Override
  public final void injectMembers(RpcServiceImpl object) {
    object.grpcStubFactory = grpcStubFactory.get();
    object.log = log.get();
  }
}
