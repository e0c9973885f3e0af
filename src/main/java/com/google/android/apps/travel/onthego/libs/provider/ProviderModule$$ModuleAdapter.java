/*
 * Describes ProviderModule to the dagger runtime. It lists five provider classes as injection
 * entry points, with no static injections or included modules, and newModule returns a plain
 * instance.
 */
package com.google.android.apps.travel.onthego.libs.provider;

import dagger.internal.ModuleAdapter;

/**
 * Module adapter for {@link ProviderModule}.
 */
public final class ProviderModule$$ModuleAdapter extends ModuleAdapter<ProviderModule> {
  private static final String[] INJECTS = { "members/com.google.android.apps.travel.onthego.libs.provider.LandmarksByCategoryProvider", "members/com.google.android.apps.travel.onthego.libs.provider.MoodsProvider", "members/com.google.android.apps.travel.onthego.libs.provider.SavedPlacesProvider", "members/com.google.android.apps.travel.onthego.libs.provider.ThingsToDoProvider", "members/com.google.android.apps.travel.onthego.libs.provider.TntProvider", };
  private static final Class<?>[] STATIC_INJECTIONS = {};
  private static final Class<?>[] INCLUDES = {};

  public ProviderModule$$ModuleAdapter() {
    // complete is false, so the bindings these providers need in their constructors may come from
    // other modules in the graph.
    super(ProviderModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, false /*complete*/, true /*library*/);
  }

  @Override
  public ProviderModule newModule() {
    return new ProviderModule();
  }
}
