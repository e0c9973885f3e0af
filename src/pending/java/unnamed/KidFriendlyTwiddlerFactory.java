package unnamed;

/**
 * Shared instance; create() builds a new KidFriendlyTwiddler on each call.
 */
public final class KidFriendlyTwiddlerFactory implements Factory {
    public static final KidFriendlyTwiddlerFactory INSTANCE = new KidFriendlyTwiddlerFactory();

    @Override
    public final Object create() {
        return new KidFriendlyTwiddler();
    }
}
