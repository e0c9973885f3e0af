package unnamed;

import dagger.internal.Factory;

/**
 * Shared instance; get() builds a new LocalityTwiddler on each call.
 */
public final class LocalityTwiddlerFactory implements Factory {
    public static final LocalityTwiddlerFactory INSTANCE = new LocalityTwiddlerFactory();

    @Override
    public final Object get() {
        return new LocalityTwiddler();
    }
}
