package com.google.android.apps.travel.onthego.libs.client;

import android.content.Context;
import android.location.Geocoder;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@link ClientModule}.
 *
 * @generated
 */
public final class ClientModule$$ModuleAdapter extends ModuleAdapter<ClientModule> {
  private static final String[] INJECTS = { "members/com.google.android.apps.travel.onthego.libs.client.UserLocationClient", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public ClientModule$$ModuleAdapter() {
    super(com.google.android.apps.travel.onthego.libs.client.ClientModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override
  public ClientModule newModule() {
    return new ClientModule();
  }

  /**
   * A {@link ProvidesBinding @Provides} method's binding.
   *
   * @generated
   */
  public static final class ProvideGeocoderProvidesAdapter extends ProvidesBinding<Geocoder> implements Provider<Geocoder> {
    private final ClientModule module;
    private Binding<Context> applicationContext;

    public ProvideGeocoderProvidesAdapter(ClientModule module) {
      super("android.location.Geocoder", true, "com.google.android.apps.travel.onthego.libs.client.ClientModule", "provideGeocoder");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      applicationContext = (Binding<Context>) linker.requestBinding("@com.google.android.apps.common.inject.annotation.ApplicationContext()/android.content.Context", ClientModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(applicationContext);
    }

    @Override
    public Geocoder get() {
      Geocoder result = new Geocoder(applicationContext.get());
      return result;
    }
  }

  @Override
  public void getBindings(BindingsGroup map, ClientModule module) {
    map.contributeProvidesBinding("android.location.Geocoder", new ProvideGeocoderProvidesAdapter(module));
  }
}
