/*
 * Holds one PageLayout with a timestamp and a five-minute freshness window. Beside it sits a keyed
 * LocalizedCache built from the injected provider.
 */
package unnamed;

import javax.inject.Provider;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class ExpiringCache {
    public PageLayout cachedValue;
    public long cachedAt;
    public final Set keys = new LinkedHashSet();
    public final PlaceRepository source;
    public final LocalizedCache store;
    public long expiryBase;

    public static final long maxAgeMillis = TimeUnit.MINUTES.toMillis(5);

    public ExpiringCache(PlaceRepository source, Provider factory) {
        this.source = source;
        this.store = new LocalizedCache(factory);
    }

    public final PageLayout getIfFresh() {
        long currentTime = System.currentTimeMillis();
        // Age is counted from cachedAt. At exactly 300000 ms old the value is still returned, and
        // one millisecond later the result is null. While cachedAt is still 0, the difference is
        // the whole epoch time, so the result is null.
        if (currentTime - cachedAt > maxAgeMillis) {
            return null;
        } else {
            return cachedValue;
        }
    }

    public final void put(String key, PageLayout value) {
        // Writes only to the keyed store; cachedValue and cachedAt are left unchanged.
        store.put(key, value);
    }
}
