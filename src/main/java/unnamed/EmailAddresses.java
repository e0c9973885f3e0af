package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.base.CharMatcher;

/**
 * Normalizes email addresses and finds the characters that normalization ignores.
 */
public final class EmailAddresses {

  /**
   * Normalize an email address by rules in the table below: the address is trimmed and lower
   * cased; for gmail.com and googlemail.com addresses the dots before '@' are removed and the
   * domain becomes gmail.com. <br>
   * <br>
   * <table>
   * <caption>Normalization rules</caption>
   * <tr><td> _ <td> _ <td> Normalized
   * <tr><td> <td> <td> 
   * <tr><td> j.doe@googlemail.com <td> <td> jdoe@gmail.com
   * <tr><td> user@foo.org <td> <td> user@foo.org
   * <tr><td> User+a@Gmail.com   <td> <td> user+a@gmail.com
   * <tr><td>   John.Doe@gmail.com   <td> <td> johndoe@gmail.com
   * </table>
   */
  public static final String normalize(String email) {

    // Trim it, lower case it
    email = email.trim().toLowerCase();

    // If this is not a gmail address, return the trimmed & lowered arg
    if (!(email.endsWith("@gmail.com") || email.endsWith("@googlemail.com"))) {
      return email;
    }

    // lastIndexOf keeps everything before the final '@' as the prefix.
    String prefix = email.substring(0, email.lastIndexOf('@'));

    // ignore dots in the prefix
    prefix = DOT_SPLITTER.removeFrom(prefix);

    StringBuilder result = new StringBuilder(email.length());
    result.append(prefix);
    // Both accepted domains become gmail.com, so googlemail and gmail forms of an address match.
    result.append("@gmail.com");

    return result.toString();
  }

  public static final CharMatcher DOT_SPLITTER = CharMatcher.is('.');

  /**
   * Returns the indexes of surrounding whitespace, of dots before a gmail domain and of the
   * characters dropped from a googlemail domain.
   */
  public static ImmutableList getIgnoredIndexes(String emailAddress) {
    ImmutableList.Builder ignoredIndexes = ImmutableList.builder();

    String normalized = emailAddress.trim();
    // Indexes outside start..end are surrounding whitespace; "  a@x " gives start 2, end 4.
    // All-blank input gives end -1, so every index is marked.
    int start = emailAddress.indexOf(normalized);
    int end = normalized.length() + start - 1;

    // index of the domain part of a googlemail.com address
    int googlemailIndex = emailAddress.lastIndexOf("@googlemail.com");
    // Stays -1 when neither domain is present, so no dots are marked.
    int prefixEndIndex = googlemailIndex;
    // if @googlemail.com not found, check for @gmail.com
    if (prefixEndIndex == -1) {
      prefixEndIndex = emailAddress.lastIndexOf("@gmail.com");
    }
    for (int i = 0; i < emailAddress.length(); i++) {
      // The five indexes after '@' are marked, the length googlemail has beyond gmail.
      if (i < start
          || i > end
          || i < prefixEndIndex && DOT_SPLITTER.matches(emailAddress.charAt(i))
          || googlemailIndex != -1 && i > googlemailIndex && i < googlemailIndex + 6) {
        ignoredIndexes.add(i);
      }
    }

    return ignoredIndexes.build();
  }
}
