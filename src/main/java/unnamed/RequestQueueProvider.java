package unnamed;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;
import android.content.Context;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.ByteArrayPool;
import com.android.volley.toolbox.NoCache;

public final class RequestQueueProvider implements Factory {
    public final Provider contextProvider;
    public final Provider cacheProvider;

    public RequestQueueProvider(
            Provider contextProvider,
            Provider cacheProvider) {
        this.contextProvider = contextProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public Object get() {
        Context context = (Context) contextProvider.get();
        ConfiguredUrlStack configuredUrlStack = (ConfiguredUrlStack) cacheProvider.get();
        // Pool bytes are tier * 2 << 10, which is (tier * 2) * 1024. Tier 3 gives 6144 and tier 6
        // gives 12288; the tier itself is RequestQueue's third argument.
        RequestQueue queue =
                new RequestQueue(
                        new NoCache(),
                        new BasicNetwork(
                                configuredUrlStack,
                                new ByteArrayPool(
                                        MemoryClassUtil.getMemoryTier(context)
                                                * 2
                                                << 10)),
                        MemoryClassUtil.getMemoryTier(context),
                        new DefaultRequestListener());
        queue.start();
        return (RequestQueue) Preconditions.checkNotNull(queue, "Cannot return null from a non-@Nullable @Provides method");
    }
}
