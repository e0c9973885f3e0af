/*
 * Bounds a LinkedHashMap to maxSize entries, dropping the least recently accessed one and telling
 * the listener about it.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class EvictingLinkedHashMap<K, V> extends LinkedHashMap<K, V> {

    public static final String LOG_TAG = EvictingLinkedHashMap.class.getSimpleName();
    public final int maxSize;
    public final EvictionListener listener;

    public EvictingLinkedHashMap(int maxSize, EvictionListener listener) {
        // The true accessOrder flag makes get and put move an entry to the end, so the eldest is
        // the least recently used.
        super(maxSize, 0.75F, true);
        this.maxSize = maxSize;
        this.listener = RendererPreconditions.checkNotNull(listener, "listener");
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry eldest) {
        // Runs after each insertion, so at most one entry goes per put: with maxSize 2, a third
        // distinct key makes size 3 and evicts the eldest.
        if (size() <= maxSize) { return false; }
        listener.onEvicted(eldest.getKey(), eldest.getValue());
        return true;
    }
}
