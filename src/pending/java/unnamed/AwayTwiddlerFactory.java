package unnamed;

/**
 * Shared instance; create() builds a new AwayTwiddler on each call.
 */
public final class AwayTwiddlerFactory implements Factory {
    public static final AwayTwiddlerFactory INSTANCE = new AwayTwiddlerFactory();

    @Override
    public final Object create() {
        return new AwayTwiddler();
    }
}
