package unnamed;

import android.util.SparseArray;

/**
 * Cache for storing contact loader related objects
 */
final class LoaderCache {
    public String key;
    /**
     * Loaders by sourceId; replaced whenever a different key is requested.
     */
    public SparseArray instances;

    private LoaderCache() {
    }

    LoaderCache(byte marker) {
        this();
    }
}
