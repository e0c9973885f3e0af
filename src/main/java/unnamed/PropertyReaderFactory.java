/*
 * Provides a new SystemPropertyReader on each get through the shared, stateless INSTANCE.
 */
package unnamed;

import dagger.internal.Factory;

public final class PropertyReaderFactory implements Factory {
    public static final PropertyReaderFactory INSTANCE = new PropertyReaderFactory();

    @Override
    public final Object get() {
        return new SystemPropertyReader();
    }
}
