package unnamed;

import dagger.internal.Factory;

/**
 * Shared instance; get() builds a new KidFriendlyTwiddler on each call.
 */
public final class KidFriendlyTwiddlerFactory implements Factory {
    public static final KidFriendlyTwiddlerFactory INSTANCE = new KidFriendlyTwiddlerFactory();

    @Override
    public final Object get() {
        return new KidFriendlyTwiddler();
    }
}
