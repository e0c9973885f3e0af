package unnamed;

import dagger.internal.Factory;

/**
 * Shared instance; get() builds a new AwayTwiddler on each call.
 */
public final class AwayTwiddlerFactory implements Factory {
    public static final AwayTwiddlerFactory INSTANCE = new AwayTwiddlerFactory();

    @Override
    public final Object get() {
        return new AwayTwiddler();
    }
}
