package unnamed;

import dagger.internal.Factory;

/**
 * Shared instance; get() builds a new OutdoorFilter on each call.
 */
public final class OutdoorFilterFactory implements Factory {
    public static final OutdoorFilterFactory INSTANCE = new OutdoorFilterFactory();

    @Override
    public final Object get() {
        return new OutdoorFilter();
    }
}
