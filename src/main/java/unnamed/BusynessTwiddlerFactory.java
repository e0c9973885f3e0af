package unnamed;

import dagger.internal.Factory;

/**
 * Shared instance; get() builds a new BusynessTwiddler on each call.
 */
public final class BusynessTwiddlerFactory implements Factory {
    public static final BusynessTwiddlerFactory INSTANCE = new BusynessTwiddlerFactory();

    @Override
    public final Object get() {
        return new BusynessTwiddler();
    }
}
