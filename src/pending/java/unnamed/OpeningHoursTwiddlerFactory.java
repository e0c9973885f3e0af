package unnamed;

/**
 * Shared instance; create() builds a new OpeningHoursTwiddler on each call.
 */
public final class OpeningHoursTwiddlerFactory implements Factory {
    public static final OpeningHoursTwiddlerFactory INSTANCE = new OpeningHoursTwiddlerFactory();

    @Override
    public final Object create() {
        return new OpeningHoursTwiddler();
    }
}
