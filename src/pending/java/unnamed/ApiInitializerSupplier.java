/*
 * Shared Dagger factory instance; each get returns a new ApiInitializer.
 */
package unnamed;

import dagger.internal.Factory;

public final class ApiInitializerSupplier implements Factory {
    public static final ApiInitializerSupplier INSTANCE = new ApiInitializerSupplier();

    @Override
    public final Object get() {
        return new ApiInitializer();
    }
}
