package unnamed;

import dagger.internal.Factory;

/**
 * Shared instance; get() builds a new RecommendationsTwiddler on each call.
 */
public final class RecommendationsTwiddlerFactory implements Factory {
    public static final RecommendationsTwiddlerFactory INSTANCE = new RecommendationsTwiddlerFactory();

    @Override
    public final Object get() {
        return new RecommendationsTwiddler();
    }
}
