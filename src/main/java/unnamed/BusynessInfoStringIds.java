/*
 * Resource id of the info text that InfoPopupClickListener shows as HTML.
 */
package unnamed;

public final class BusynessInfoStringIds {
  public static final int stringId = 2131951762;
}
