/*
 * Dagger factory whose one shared instance builds a new PermissionHelper on every get call, so
 * callers never share a helper.
 */
package unnamed;

import dagger.internal.Factory;

public final class PermissionHelperProvider implements Factory {

    public static final PermissionHelperProvider INSTANCE = new PermissionHelperProvider();

    public static PermissionHelperProvider getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object get() {
        return new PermissionHelper();
    }
}
