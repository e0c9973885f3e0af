/*
 * Shared Dagger factory instance; every get returns a new GmsInitializer.
 */
package unnamed;

import dagger.internal.Factory;

public final class GmsInitializerSupplier implements Factory {
    public static final GmsInitializerSupplier INSTANCE = new GmsInitializerSupplier();

    @Override
    public final Object get() {
        return new GmsInitializer();
    }
}
