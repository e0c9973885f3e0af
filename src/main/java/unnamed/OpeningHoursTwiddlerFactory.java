package unnamed;

import dagger.internal.Factory;

/**
 * Shared instance; get() builds a new OpeningHoursTwiddler on each call.
 */
public final class OpeningHoursTwiddlerFactory implements Factory {
    public static final OpeningHoursTwiddlerFactory INSTANCE = new OpeningHoursTwiddlerFactory();

    @Override
    public final Object get() {
        return new OpeningHoursTwiddler();
    }
}
