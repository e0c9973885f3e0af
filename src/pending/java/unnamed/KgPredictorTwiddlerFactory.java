package unnamed;

/**
 * Shared instance; create() builds a new KgPredictorTwiddler on each call.
 */
public final class KgPredictorTwiddlerFactory implements Factory {
    public static final KgPredictorTwiddlerFactory INSTANCE = new KgPredictorTwiddlerFactory();

    @Override
    public final Object create() {
        return new KgPredictorTwiddler();
    }
}
