package unnamed;

/**
 * Shared instance; create() builds a new LocalityTwiddler on each call.
 */
public final class LocalityTwiddlerFactory implements Factory {
    public static final LocalityTwiddlerFactory INSTANCE = new LocalityTwiddlerFactory();

    @Override
    public final Object create() {
        return new LocalityTwiddler();
    }
}
