/*
 * Registers the Dagger bindings of ServiceModule. Each nested adapter wraps one provider method:
 * it asks the linker for the bindings it needs in attach, reports them in getDependencies, and
 * builds its value in get. getBindings contributes the three adapters under string keys that other
 * bindings request, such as the GcmNetworkManager key requested by SchedulerUtils$$InjectAdapter.
 * The linker must call attach before get, because get reads the fields that attach fills.
 */
package com.google.android.apps.travel.onthego.libs.service;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.NoCache;
import com.google.android.apps.travel.onthego.libs.logging.CounterLogging;
import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.gms.iid.InstanceID;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for {@link ServiceModule}.
 */
public final class ServiceModule$$ModuleAdapter extends ModuleAdapter<ServiceModule> {
  /**
   * Members-injection keys, one for each class in the injects list of ServiceModule; the
   * "members/" prefix selects field and method injection rather than construction.
   */
  private static final String[] INJECTS = { "members/com.google.android.apps.travel.onthego.libs.service.BackgroundTaskService", "members/com.google.android.apps.travel.onthego.libs.service.CloudListenerService", "members/com.google.android.apps.travel.onthego.libs.service.CloudRegistrationService", "members/com.google.android.apps.travel.onthego.libs.logging.CounterLogging", "members/com.google.android.apps.travel.onthego.libs.service.DownloadHelper", "members/com.google.android.apps.travel.onthego.libs.service.DownloadService", "members/com.google.android.apps.travel.onthego.libs.logging.EventLogging", "members/com.google.android.apps.travel.onthego.libs.service.ImageDownloader", "members/com.google.android.apps.travel.onthego.libs.service.OkHttpStack", "members/com.google.android.apps.travel.onthego.libs.service.SchedulerUtils", "members/com.google.android.apps.travel.onthego.libs.service.SyncService", "members/com.google.android.apps.travel.onthego.libs.service.TripUpdateHelper", "members/com.google.android.apps.travel.onthego.libs.service.UploadService", };

  /**
   * Both arrays are empty: the module requests no static injection and includes no other module.
   */
  private static final Class<?>[] STATIC_INJECTIONS = {  };

  private static final Class<?>[] INCLUDES = {  };

  public ServiceModule$$ModuleAdapter() {
    // Passes overrides = false and complete = false, so bindings here may depend on keys that
    // other modules supply, such as the qualified application Context. The last flag marks the
    // module as a library.
    super(ServiceModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public ServiceModule newModule() {
    // ServiceModule is built with its no-argument constructor and holds no state, so a fresh
    // instance is enough.
    return new ServiceModule();
  }

  @Override
  public void getBindings(BindingsGroup map, ServiceModule module) {
    // Each key is the fully qualified type name with no qualifier, so any request for the plain
    // RequestQueue, InstanceID or GcmNetworkManager type resolves to these adapters.
    map.contributeProvidesBinding("com.android.volley.RequestQueue", new ProvideRequestQueueProvidesAdapter(module));
    map.contributeProvidesBinding("com.google.android.gms.iid.InstanceID", new ProvideInstanceIDProvidesAdapter(module));
    map.contributeProvidesBinding("com.google.android.gms.gcm.GcmNetworkManager", new ProvideGcmNetworkManagerProvidesAdapter(module));
  }

  /**
   * A {@code Binding<GcmNetworkManager>} used to inject the
   * {@code GcmNetworkManager} of {@link ServiceModule}.
   */
  public static final class ProvideGcmNetworkManagerProvidesAdapter extends ProvidesBinding<GcmNetworkManager>
      implements Provider<GcmNetworkManager> {
    private final ServiceModule module;
    private Binding<Context> context;

    public ProvideGcmNetworkManagerProvidesAdapter(ServiceModule module) {
      // The true argument marks this as a singleton binding, so the graph reuses one
      // GcmNetworkManager; the last two strings identify the provider method.
      super("com.google.android.gms.gcm.GcmNetworkManager", true, "com.google.android.apps.travel.onthego.libs.service.ServiceModule", "provideGcmNetworkManager");
      this.module = module;
      // Library bindings are not reported as unused when the graph is validated.
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // The key carries the ApplicationContext qualifier, so only a Context bound with that
      // annotation satisfies it; this adapter contributes no Context binding itself.
      context = (Binding<Context>) linker.requestBinding("@com.google.android.apps.common.inject.annotation.ApplicationContext()/android.content.Context", ServiceModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reporting the Context lets graph validation find a missing binding before get runs.
      getBindings.add(context);
    }

    @Override
    public GcmNetworkManager get() {
      // The context field is null until attach has run, so calling get first throws
      // NullPointerException.
      return GcmNetworkManager.getInstance(context.get());
    }
  }

  /**
   * A {@code Binding<InstanceID>} used to inject the
   * {@code InstanceID} of {@link ServiceModule}.
   */
  public static final class ProvideInstanceIDProvidesAdapter extends ProvidesBinding<InstanceID>
      implements Provider<InstanceID> {
    private final ServiceModule module;
    private Binding<Context> context;

    public ProvideInstanceIDProvidesAdapter(ServiceModule module) {
      super("com.google.android.gms.iid.InstanceID", true, "com.google.android.apps.travel.onthego.libs.service.ServiceModule", "provideInstanceID");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // Uses the same qualified Context key as the GcmNetworkManager adapter.
      context = (Binding<Context>) linker.requestBinding("@com.google.android.apps.common.inject.annotation.ApplicationContext()/android.content.Context", ServiceModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
    }

    @Override
    public InstanceID get() {
      return InstanceID.getInstance(context.get());
    }
  }

  /**
   * A {@code Binding<RequestQueue>} used to inject the
   * {@code RequestQueue} of {@link ServiceModule}.
   */
  public static final class ProvideRequestQueueProvidesAdapter extends ProvidesBinding<RequestQueue>
      implements Provider<RequestQueue> {
    private final ServiceModule module;
    private Binding<OkHttpStack> stack;
    private Binding<CounterLogging> logger;

    public ProvideRequestQueueProvidesAdapter(ServiceModule module) {
      super("com.android.volley.RequestQueue", true, "com.google.android.apps.travel.onthego.libs.service.ServiceModule", "provideRequestQueue");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // Both are plain type keys; OkHttpStack and CounterLogging also appear among the
      // members-injected classes in INJECTS.
      stack = (Binding<OkHttpStack>) linker.requestBinding("com.google.android.apps.travel.onthego.libs.service.OkHttpStack", ServiceModule.class, getClass().getClassLoader());
      logger = (Binding<CounterLogging>) linker.requestBinding("com.google.android.apps.travel.onthego.libs.logging.CounterLogging", ServiceModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(stack);
      getBindings.add(logger);
    }

    @Override
    public RequestQueue get() {
      OkHttpStack stack = this.stack.get();
      CounterLogging logging = logger.get();
      // The queue stores no responses (NoCache) and sends requests through BasicNetwork over the
      // injected OkHttpStack. It runs 6 network dispatcher threads and delivers responses through
      // ImageResponseDelivery, which is built with the counter logger.
      return new RequestQueue(new NoCache(), new BasicNetwork(stack), 6, new ImageResponseDelivery(logging));
    }
  }
}
