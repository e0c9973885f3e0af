package com.google.android.apps.travel.onthego.libs.permissions;

import dagger.Module;

/**
 * A {@link Module} for all permission-related objects.
 */
@Module(injects = {
    PermissionManager.class
})
public class PermissionsModule {
}
