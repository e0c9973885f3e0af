package unnamed;

import com.google.common.base.CharMatcher;
import com.google.common.base.Strings;

/**
 * Abstract class which generates a Character key which is used to assign the entry to a bucket.
 */
public abstract class BucketKeyGenerator {

  /**
   * Null or empty input goes straight to DEFAULT_BUCKET.
   */
  public final Character bucketFor(String searchString) {
    if (Strings.isNullOrEmpty(searchString)) {
      return DEFAULT_BUCKET;
    }
    // Only reduce length if it has more than 3 code points.
    if (searchString.codePointCount(0, searchString.length()) > 3) {
      // Cuts by code points, not chars, so a surrogate pair is never split.
      int i = searchString.offsetByCodePoints(0, 3);
      searchString = searchString.substring(0, i);
    }
    searchString = truncate(searchString);
    // Transliterate special characters.
    searchString = transliterate(searchString);
    // Only the first code point decides the bucket. truncate and transliterate must leave at least
    // one character, or codePointAt(0) throws.
    int codePoint = searchString.codePointAt(0);
    // Code points above 0xFFFF cannot fit a char, so they always fall to DEFAULT_BUCKET.
    if (codePoint <= 0xFFFF && ALPHANUMERIC.matches((char) codePoint)) {
      return (char) codePoint;
    } else {
      return DEFAULT_BUCKET;
    }
  }

  abstract String transliterate(String entity);

  abstract String truncate(String entity);

  public static final Character DEFAULT_BUCKET = '\u263A';
  public static final CharMatcher ALPHANUMERIC = CharMatcher.inRange('0', '9').or(CharMatcher.inRange('a', 'z'))
      .precomputed();

  protected BucketKeyGenerator() {
  }
}
