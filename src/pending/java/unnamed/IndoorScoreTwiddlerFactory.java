package unnamed;

/**
 * Shared instance; create() builds a new IndoorScoreTwiddler on each call.
 */
public final class IndoorScoreTwiddlerFactory implements Factory {
    public static final IndoorScoreTwiddlerFactory INSTANCE = new IndoorScoreTwiddlerFactory();

    @Override
    public final Object create() {
        return new IndoorScoreTwiddler();
    }
}
