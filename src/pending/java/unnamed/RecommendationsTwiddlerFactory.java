package unnamed;

/**
 * Shared instance; create() builds a new RecommendationsTwiddler on each call.
 */
public final class RecommendationsTwiddlerFactory implements Factory {
    public static final RecommendationsTwiddlerFactory INSTANCE = new RecommendationsTwiddlerFactory();

    @Override
    public final Object create() {
        return new RecommendationsTwiddler();
    }
}
