/*
 * Plural resource identifier that PlaceCard uses for the review count text.
 */
package unnamed;

public final class PluralResIds {

  static public final int reviewCountPlural;

  static {
    reviewCountPlural = 2131886086;
  }

}
