package unnamed;

/**
 * Shared instance; create() builds a new KgPredictorFilter on each call.
 */
public final class KgPredictorFilterFactory implements Factory {
    public static final KgPredictorFilterFactory INSTANCE = new KgPredictorFilterFactory();

    @Override
    public final Object create() {
        return new KgPredictorFilter();
    }
}
