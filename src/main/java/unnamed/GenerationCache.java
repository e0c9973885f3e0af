/*
 * Holds a generation counter and a concurrent map. advance moves to the next generation and
 * empties the map under one lock, so no entry survives into a generation other than its own.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.atomic.AtomicLong;

public final class GenerationCache {
    public final Object lock;
    public final AtomicLong counter;
    public final ConcurrentMap cache;

    /**
     * Returns the new generation number, starting at 1 on the first call.
     */
    public final long advance() {
        Object obj = lock;
        synchronized (obj) {
            long newVersion = counter.incrementAndGet();
            cache.clear();
            return newVersion;
        }
    }

    public GenerationCache() {
        lock = new Object();
        counter = new AtomicLong(0L);
        cache = new ConcurrentHashMap();
    }
}
