/*
 * Memory callback registered against the image loader. It reacts only to trim-memory requests; the
 * configuration-change and low-memory callbacks do nothing.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

/**
 * Clears the image cache when the system asks to trim memory.
 */
final class TrimMemoryCallback implements ComponentCallbacks2
{
    public final ItemImageLoader loader;

    TrimMemoryCallback(ItemImageLoader loader)
    {
        this.loader = loader;
    }

    @Override
    public final void onTrimMemory(int level)
    {
        // Every trim level, however mild, drops the whole cache.
        loader.clearCache();
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration)
    {
    }

    @Override
    public final void onLowMemory()
    {
    }
}
