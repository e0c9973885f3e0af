/*
 * String resource ids that PlaceNameUtils.formatPlaceNames picks by how many place names it has:
 * one, two, three, or more.
 */
package unnamed;

public final class ItineraryPlaceStringIds
{
  public static final int MANY_PLACES_FORMAT = 2131951986;
  public static final int ONE_PLACE_FORMAT = 2131951987;
  public static final int THREE_PLACES_FORMAT = 2131951988;
  public static final int TWO_PLACES_FORMAT = 2131951989;
}
