package unnamed;

/**
 * Shared instance; create() builds a new BusynessTwiddler on each call.
 */
public final class BusynessTwiddlerFactory implements Factory {
    public static final BusynessTwiddlerFactory INSTANCE = new BusynessTwiddlerFactory();

    @Override
    public final Object create() {
        return new BusynessTwiddler();
    }
}
