package com.google.android.libraries.gcoreclient.common.impl;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * A {@link ModuleAdapter} for {@link GcoreCommonDaggerModule}, which declares no bindings of its own.
 */
public final class GcoreCommonDaggerModule$$ModuleAdapter extends ModuleAdapter<GcoreCommonDaggerModule> {
  private static final String[] INJECTS = {};
  private static final Class<?>[] STATIC_INJECTIONS = {};
  private static final Class<?>[] INCLUDES = {};

  public GcoreCommonDaggerModule$$ModuleAdapter() {
    // overrides = false, complete = false, library = true, as the @Module declares.
    super(GcoreCommonDaggerModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public GcoreCommonDaggerModule newModule() {
    return new GcoreCommonDaggerModule();
  }

  @Override
  public void getBindings(BindingsGroup bindings, GcoreCommonDaggerModule module) {
  }
}
