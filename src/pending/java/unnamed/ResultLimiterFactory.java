package unnamed;

/**
 * Shared instance; create() builds a new ResultLimiter on each call.
 */
public final class ResultLimiterFactory implements Factory {
    public static final ResultLimiterFactory INSTANCE = new ResultLimiterFactory();

    @Override
    public final Object create() {
        return new ResultLimiter();
    }
}
