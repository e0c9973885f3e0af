/*
 * Describes to Dagger a module with no provides bindings: it only declares SystemSettings as
 * injectable, and it is incomplete and a library module, so the Context it needs must come from
 * another module.
 */
package com.google.android.apps.travel.onthego.libs.base;

import dagger.internal.ModuleAdapter;

public final class BaseModule$$ModuleAdapter extends ModuleAdapter<BaseModule> {
  private static final String[] INJECTS = { "members/com.google.android.apps.travel.onthego.libs.base.SystemSettings", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public BaseModule$$ModuleAdapter() {
    super(BaseModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public BaseModule newModule() {
    return new BaseModule();
  }
}
