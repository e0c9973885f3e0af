package unnamed;

import android.support.v4.util.LruCache;
import java.util.Locale;

/**
 * Caches responses by id, query and locale, keeping at most three entries.
 */
public final class ResultCache {

    /**
     * Three matches the entry limit stated for this cache.
     */
    public final LruCache cache = new LruCache(3);

    /**
     * The id, query and locale together form the key. The same id with another query or locale is
     * a separate entry.
     */
    public void put(String favoriteId, String query, Locale locale,
            ResponseResult response) {
        cache.put(new CacheKey(favoriteId, query, locale), response);
    }

    public ResponseResult get(String favoriteId, String query, Locale locale) {
        return (ResponseResult) cache.get(new CacheKey(favoriteId, query, locale));

    }
}
