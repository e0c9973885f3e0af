package unnamed;

import dagger.internal.Factory;

/**
 * Shared instance; get() builds a new ResultLimiter on each call.
 */
public final class ResultLimiterFactory implements Factory {
    public static final ResultLimiterFactory INSTANCE = new ResultLimiterFactory();

    @Override
    public final Object get() {
        return new ResultLimiter();
    }
}
