package unnamed;

/**
 * Shared instance; create() builds a new LocalityAllTwiddler on each call.
 */
public final class LocalityAllTwiddlerFactory implements Factory {
    public static final LocalityAllTwiddlerFactory INSTANCE = new LocalityAllTwiddlerFactory();

    @Override
    public final Object create() {
        return new LocalityAllTwiddler();
    }
}
