package unnamed;

import dagger.internal.Factory;

/**
 * Shared instance; get() builds a new LocalityAllTwiddler on each call.
 */
public final class LocalityAllTwiddlerFactory implements Factory {
    public static final LocalityAllTwiddlerFactory INSTANCE = new LocalityAllTwiddlerFactory();

    @Override
    public final Object get() {
        return new LocalityAllTwiddler();
    }
}
