package unnamed;

import android.graphics.Bitmap;
import android.util.LruCache;

/** The account avatars kept in memory, keyed by account, up to 4 MB of pixels. */
public final class MemoryCache extends LruCache<Object, Bitmap> {
    public MemoryCache() {
        super(4 * 1024 * 1024);
    }

    @Override
    protected final int sizeOf(Object key, Bitmap value) {
        return value.getByteCount();
    }
}
