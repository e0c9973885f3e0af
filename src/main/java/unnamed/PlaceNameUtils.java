/*
 * Turns a day plan into display text. collectPlaceNames looks up each badge's name in a map of
 * itineraries and keeps the non-empty trip names. formatPlaceNames then picks a string resource by
 * how many names there are and formats it with them.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class PlaceNameUtils
{
  public static List collectPlaceNames(DayPlan place, Map itinerariesByKey)
  {
    List placeNameCollection = new ArrayList();
    Badge[] missingIds = place.badges;

    for (Badge missingId : missingIds)
    {
      Itinerary itinerary = (Itinerary) itinerariesByKey.get(missingId.getName());
      // Badges with no matching itinerary or with an empty trip name are skipped, so the result
      // can be shorter than the badge array; repeated names are kept.
      if (itinerary != null && !TextUtils.isEmpty(itinerary.details.tripName))
      {
        placeNameCollection.add(itinerary.details.tripName);
      }
    }
    return placeNameCollection;
  }

  public static String formatPlaceNames(Context context, List placeNames)
  {
    // Every name is passed as a format argument, so with five names the many-places string
    // receives five arguments. An empty list returns "" without touching resources.
    switch (placeNames.size())
    {
    case 0:
      return "";
    case 1:
      return context.getResources().getString(ItineraryPlaceStringIds.ONE_PLACE_FORMAT, placeNames.toArray());
    case 2:
      return context.getResources().getString(ItineraryPlaceStringIds.TWO_PLACES_FORMAT, placeNames.toArray());
    case 3:
      return context.getResources().getString(ItineraryPlaceStringIds.THREE_PLACES_FORMAT, placeNames.toArray());
    default:
      return context.getResources().getString(ItineraryPlaceStringIds.MANY_PLACES_FORMAT, placeNames.toArray());
    }
  }
}
