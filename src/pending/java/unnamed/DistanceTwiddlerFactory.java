package unnamed;

/**
 * Shared instance; create() builds a new DistanceTwiddler on each call.
 */
public final class DistanceTwiddlerFactory implements Factory {
    public static final DistanceTwiddlerFactory INSTANCE = new DistanceTwiddlerFactory();

    @Override
    public final Object create() {
        return new DistanceTwiddler();
    }
}
