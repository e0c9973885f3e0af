package unnamed;

import dagger.internal.Factory;

/**
 * Shared instance; get() builds a new KgPredictorTwiddler on each call.
 */
public final class KgPredictorTwiddlerFactory implements Factory {
    public static final KgPredictorTwiddlerFactory INSTANCE = new KgPredictorTwiddlerFactory();

    @Override
    public final Object get() {
        return new KgPredictorTwiddler();
    }
}
