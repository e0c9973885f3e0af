/*
 * Returns a new PlaceRepository on each get; the shared INSTANCE holds no state.
 */
package unnamed;

import dagger.internal.Factory;

public final class HolderFactory implements Factory {
    public static final HolderFactory INSTANCE = new HolderFactory();

    @Override
    public final Object get() {
        return new PlaceRepository();
    }
}
