/*
 * Describes PermissionsModule to the dagger runtime. It names PermissionManager as the only
 * injection entry point and declares no static injections or included modules. newModule returns a
 * fresh, stateless module instance.
 */
package com.google.android.apps.travel.onthego.libs.permissions;

import dagger.internal.ModuleAdapter;

/**
 * Module adapter for {@link PermissionsModule}.
 */
public final class PermissionsModule$$ModuleAdapter extends ModuleAdapter<PermissionsModule> {
  /**
   * Each entry uses the "members/" key form followed by the fully qualified class name.
   */
  private static final String[] INJECTS = { "members/com.google.android.apps.travel.onthego.libs.permissions.PermissionManager", };
  private static final Class<?>[] STATIC_INJECTIONS = {};
  private static final Class<?>[] INCLUDES = {};

  public PermissionsModule$$ModuleAdapter() {
    super(PermissionsModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, true /*complete*/, true /*library*/);
  }

  @Override
  public PermissionsModule newModule() {
    return new PermissionsModule();
  }
}
