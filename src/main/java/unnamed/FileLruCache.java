package unnamed;

import android.util.LruCache;

final class FileLruCache extends LruCache<String, DiskCacheEntry> {

    public FileLruCache(int maxSize) { super(maxSize); }

    // Deletes the backing file when an entry leaves the cache without being replaced.
    @Override
    public final void entryRemoved(boolean evicted, String key, DiskCacheEntry oldValue, DiskCacheEntry newValue) {
        if (oldValue != null && newValue == null) {
            oldValue.file.delete();
        }
    }
}
