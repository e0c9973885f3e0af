package unnamed;

import dagger.internal.Factory;

/**
 * Shared instance; get() builds a new IndoorScoreTwiddler on each call.
 */
public final class IndoorScoreTwiddlerFactory implements Factory {
    public static final IndoorScoreTwiddlerFactory INSTANCE = new IndoorScoreTwiddlerFactory();

    @Override
    public final Object get() {
        return new IndoorScoreTwiddler();
    }
}
