package unnamed;

/**
 * Shared instance; create() builds a new IndoorFilter on each call.
 */
public final class IndoorFilterFactory implements Factory {
    public static final IndoorFilterFactory INSTANCE = new IndoorFilterFactory();

    @Override
    public final Object create() {
        return new IndoorFilter();
    }
}
