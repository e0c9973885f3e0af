/*
 * Tells Dagger what RpcModule provides. The INJECTS keys list the types the module may inject, and
 * getBindings adds two provides bindings: RpcService, backed by the RpcServiceImpl binding, and a
 * ManagedChannel built from the ApiEndpoint string. Each provides adapter follows the same order:
 * attach resolves its dependency through the linker, getDependencies reports it, and get produces
 * the value.
 */
package com.google.android.apps.travel.onthego.libs.rpc;

import com.google.android.apps.travel.onthego.libs.utils.BuildProperties;
import com.google.common.base.Preconditions;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import io.grpc.ManagedChannel;
import io.grpc.okhttp.NegotiationType;
import io.grpc.okhttp.OkHttpChannelBuilder;

import java.util.Set;

import javax.inject.Provider;

/**
 * The {@link dagger.internal.ModuleAdapter ModuleAdapter} for {@link RpcModule}.
 *
 * <p>This class provides a pluggable interface for Dagger to query module injection
 * dependencies.
 */
public final class RpcModule$$ModuleAdapter extends ModuleAdapter<RpcModule> {
  /**
   * RpcService, an interface, is listed by its plain key, while the classes use members/ keys for
   * field injection.
   */
  private static final String[] INJECTS = {
    "members/com.google.android.apps.travel.onthego.libs.rpc.AuthInterceptor",
    "members/com.google.android.apps.travel.onthego.libs.rpc.GrpcStubFactory",
    "members/com.google.android.apps.travel.onthego.libs.rpc.RequestInterceptor",
    "com.google.android.apps.travel.onthego.libs.rpc.RpcService",
    "members/com.google.android.apps.travel.onthego.libs.rpc.RpcServiceImpl",
  };

  private static final Class<?>[] STATIC_INJECTIONS = {
  };

  private static final Class<?>[] INCLUDES = {
  };

  public RpcModule$$ModuleAdapter() {
    // The two false flags say the module overrides nothing and is not complete, matching complete
    // = false on RpcModule. The module may therefore depend on bindings it does not provide
    // itself, like the ApiEndpoint string requested below.
    super(RpcModule.class, INJECTS, STATIC_INJECTIONS, false,
        INCLUDES, false, true);
  }

  @Override
  public final RpcModule newModule() {
    return new RpcModule();
  }

  @Override
  public final void getBindings(BindingsGroup map, RpcModule module) {
    map.contributeProvidesBinding("com.google.android.apps.travel.onthego.libs.rpc.RpcService", new ProvideRpcServiceProvidesAdapter(module));
    map.contributeProvidesBinding("io.grpc.ManagedChannel", new ProvidesChannelProvidesAdapter(module));
  }

  /**
   * A {@link ProvidesBinding @Provides} method {@link Binding} for the {@link RpcService} binding.
   */
  public static final class ProvideRpcServiceProvidesAdapter extends ProvidesBinding<RpcService> implements Provider<RpcService> {
    private final RpcModule module;
    private Binding<RpcServiceImpl> impl;

    public ProvideRpcServiceProvidesAdapter(RpcModule module) {
      // The true flag makes RpcService a singleton binding, so the graph hands out one shared
      // RpcService instance.
      super("com.google.android.apps.travel.onthego.libs.rpc.RpcService", true, "com.google.android.apps.travel.onthego.libs.rpc.RpcModule", "provideRpcService");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public final void attach(Linker linker) {
      impl = (Binding<RpcServiceImpl>) linker.requestBinding("com.google.android.apps.travel.onthego.libs.rpc.RpcServiceImpl", RpcModule.class, getClass().getClassLoader());
    }

    @Override
    public final void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembers) {
      // Listed under get rather than members injection, because the dependency is obtained by
      // calling impl.get, not by filling fields.
      get.add(impl);
    }

    @Override
    public final RpcService get() {
      return impl.get();
    }
  }

  /**
   * A {@link ProvidesBinding @Provides} method {@link Binding} for the {@link ManagedChannel} binding.
   */
  public static final class ProvidesChannelProvidesAdapter extends ProvidesBinding<ManagedChannel> implements Provider<ManagedChannel> {
    private final RpcModule module;
    private Binding<String> apiEndpoint;

    public ProvidesChannelProvidesAdapter(RpcModule module) {
      // The false flag leaves the channel unscoped, so each request for a ManagedChannel runs get
      // below and builds a new channel.
      super("io.grpc.ManagedChannel", false, "com.google.android.apps.travel.onthego.libs.rpc.RpcModule", "providesChannel");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public final void attach(Linker linker) {
      apiEndpoint = (Binding<String>) linker.requestBinding("@com.google.android.apps.travel.onthego.libs.annotations.ApiEndpoint()/java.lang.String", RpcModule.class, getClass().getClassLoader());
    }

    @Override
    public final void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembers) {
      get.add(apiEndpoint);
    }

    @Override
    public final ManagedChannel get() {
      // The host comes from the endpoint, and the port is 443, or the one a host:port endpoint (a
      // backend on this machine, plaintext for localhost) names.
      String endpoint = apiEndpoint.get();
      // For localhost:8080 the colon sits at index 9, giving host localhost, port 8080 and
      // plaintext below. With no colon, indexOf returns -1 and port 443 is used. A colon at index
      // 0 fails the test, so the whole string becomes the host, and a non-numeric port makes
      // parseInt throw NumberFormatException.
      int colon = endpoint.indexOf(':');
      OkHttpChannelBuilder builder = colon > 0
          ? OkHttpChannelBuilder.forAddress(endpoint.substring(0, colon), Integer.parseInt(endpoint.substring(colon + 1)))
          : OkHttpChannelBuilder.forAddress(endpoint, 443);
      if (endpoint.startsWith("localhost:")) {
        builder.usePlaintext(true);
      }
      // Before Lollipop, use a socket factory that offers h2 via NPN.
      if (!BuildProperties.isLmpOrAbove()) {
        builder.sslSocketFactory(RpcModule.getSSLSocketFactory());
        builder.negotiationType(Preconditions.checkNotNull(NegotiationType.TLS));
      }
      // Unset builder fields fall back to the gRPC defaults.
      return builder.build();
    }
  }
}
