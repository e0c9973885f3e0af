package unnamed;

import dagger.internal.Factory;

/**
 * Shared instance; get() builds a new IndoorFilter on each call.
 */
public final class IndoorFilterFactory implements Factory {
    public static final IndoorFilterFactory INSTANCE = new IndoorFilterFactory();

    @Override
    public final Object get() {
        return new IndoorFilter();
    }
}
