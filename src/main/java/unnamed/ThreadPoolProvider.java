package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Provides a fixed pool of threads for {@link ExecutorService}. */
public final class ThreadPoolProvider implements Factory {
    public static final ThreadPoolProvider INSTANCE = new ThreadPoolProvider();

    /** The number of threads in the pool */
    private static final int THREAD_POOL_SIZE = 5;

    @Override
    public Object get() {
        return (ExecutorService)
                Preconditions.checkNotNull(
                        Executors.newFixedThreadPool(THREAD_POOL_SIZE),
                        "Cannot return null from a non-@Nullable @Provides method");
    }
}
