/*
 * Value key for ResultCache that combines an id, a query and a locale. All three must be non-null
 * at construction, which is why equals can call equals on them directly. hashCode hashes the same
 * three fields, so equal keys always produce equal hashes.
 */
package unnamed;

import com.google.common.base.Preconditions;
import java.util.Arrays;
import java.util.Locale;

/**
 * Key of the entries in {@link ResultCache}.
 */
final class CacheKey {

    public final String favoriteId;
    public final String query;
    public final Locale locale;

    public CacheKey(String favoriteId, String query, Locale locale) {
        this.favoriteId = Preconditions.checkNotNull(favoriteId);
        this.query = Preconditions.checkNotNull(query);
        this.locale = Preconditions.checkNotNull(locale);
    }

    @Override
    public boolean equals(Object object) {
        return object instanceof CacheKey && favoriteId.equals(((CacheKey)object).favoriteId)
                && query.equals(((CacheKey)object).query)
                && locale.equals(((CacheKey)object).locale);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {favoriteId, query, locale});
    }
}
