package unnamed;

import dagger.internal.Factory;

/**
 * Shared instance; get() builds a new DistanceTwiddler on each call.
 */
public final class DistanceTwiddlerFactory implements Factory {
    public static final DistanceTwiddlerFactory INSTANCE = new DistanceTwiddlerFactory();

    @Override
    public final Object get() {
        return new DistanceTwiddler();
    }
}
