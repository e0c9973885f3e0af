/*
 * Chooses the title shown for a list. Counts 1, 1000 and 1001 get fixed strings, and any other
 * count, 2 and 3 included, shows the list's own label. formatPlaceTitle wraps a place name in a
 * format string, which is used for the placeholder destination entry.
 */
package unnamed;

import android.content.Context;

public final class PlaceTitles
{
  public static String getPlaceTitle(Context context, ListDescriptor record)
  {
    switch(record.count) {
    case 1:
      return context.getString(PlaceSheetStrings.TYPE_1_TITLE);
    case 1000:
      return context.getString(PlaceSheetStrings.TYPE_1000_TITLE);
    case 1001:
      return context.getString(PlaceSheetStrings.TYPE_1001_TITLE);
    default:
      return record.label;
    }
  }

  public static String formatPlaceTitle(Context context, String title)
  {
    return context.getString(PlaceSheetStrings.PLACE_TITLE_FORMAT, title);
  }
}
