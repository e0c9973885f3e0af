package unnamed;

import dagger.internal.Factory;

/**
 * Shared instance; get() builds a new KgPredictorFilter on each call.
 */
public final class KgPredictorFilterFactory implements Factory {
    public static final KgPredictorFilterFactory INSTANCE = new KgPredictorFilterFactory();

    @Override
    public final Object get() {
        return new KgPredictorFilter();
    }
}
