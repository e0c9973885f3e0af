package unnamed;

/**
 * Shared instance; create() builds a new OutdoorFilter on each call.
 */
public final class OutdoorFilterFactory implements Factory {
    public static final OutdoorFilterFactory INSTANCE = new OutdoorFilterFactory();

    @Override
    public final Object create() {
        return new OutdoorFilter();
    }
}
