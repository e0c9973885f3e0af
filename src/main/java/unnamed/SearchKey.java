/*
 * Cache key for PlaceSearcher that compares four non-null values. equals and hashCode use the same
 * four fields, so equal keys always hash alike, as LruCache lookups require.
 */
package unnamed;

import java.util.Arrays;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

final class SearchKey {
  public final String mid;
  public final String locale;
  public final String category;
  public final StopId destination;

  public SearchKey(String mid, String locale, String category, StopId destination) {
    // Null arguments throw NullPointerException at construction, so a key never holds a null
    // field.
    this.mid = Preconditions.checkNotNull(mid);
    this.locale = Preconditions.checkNotNull(locale);
    this.category = Preconditions.checkNotNull(category);
    this.destination = Preconditions.checkNotNull(destination);
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof SearchKey)) {
      return false;
    }
    SearchKey that = (SearchKey) obj;
    return Objects.equal(mid, that.mid) && Objects.equal(locale, that.locale)
        && Objects.equal(destination, that.destination)
        && Objects.equal(category, that.category);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] { mid, locale, destination, category });
  }
}
