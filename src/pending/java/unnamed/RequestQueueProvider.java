package unnamed;

import android.content.Context;

public final class RequestQueueProvider implements ofb {
    public final pfh contextProvider;
    public final pfh cacheProvider;

    public RequestQueueProvider(
            pfh contextProvider,
            pfh cacheProvider) {
        this.contextProvider = contextProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public Object a() {
        Context context = (Context) contextProvider.a();
        ConfiguredUrlStack configuredUrlStack = (ConfiguredUrlStack) cacheProvider.a();
        // Pool bytes are tier * 2 << 10, which is (tier * 2) * 1024. Tier 3 gives 6144 and tier 6
        // gives 12288; the tier itself is avr's third argument.
        avr queue =
                new avr(
                        new awv(),
                        new DownloadNetwork(
                                configuredUrlStack,
                                new awj(
                                        MemoryClassUtil.getMemoryTier(context)
                                                * 2
                                                << 10)),
                        MemoryClassUtil.getMemoryTier(context),
                        new DefaultRequestListener());
        queue.a();
        return (avr) ofh.a(queue, "Cannot return null from a non-@Nullable @Provides method");
    }
}
