/*
 * Describes MapsModule to Dagger's runtime: the key it injects, its flags and how to create it; it
 * contributes no provides bindings of its own.
 */
package com.google.android.apps.travel.onthego.libs.maps;

import dagger.internal.ModuleAdapter;

/**
 * The adapter Dagger loads for {@link MapsModule}.
 */
public final class MapsModule$$ModuleAdapter extends ModuleAdapter<MapsModule> {
  private static final String[] INJECTS = { "members/com.google.android.apps.travel.onthego.libs.maps.MapUtils", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public MapsModule$$ModuleAdapter() {
    // The flags match the module: no overrides, complete = false, library = true.
    super(MapsModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public MapsModule newModule() {
    return new MapsModule();
  }
}
