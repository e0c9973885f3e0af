/*
 * Maps list type codes to drawable and string resources. The codes handled are 1, 2 and 3 (with 2
 * and 3 sharing one resource), 1000 and 1001; any other code maps to 0. getPlaceTypeRes applies
 * the same scheme to the first stored list that holds a given place.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class PlaceResourceMapper
{
  public static int getTypeLabelRes(int type)
  {
    switch (type)
    {
    case 1:
      return IconIds.TYPE_1_LABEL;
    case 2:
    case 3:
      return IconIds.TYPE_2_3_LABEL;
    case 1000:
      return IconIds.TYPE_1000_LABEL;
    case 1001:
      return IconIds.TYPE_1001_LABEL;
    default:
      return 0;
    }
  }

  public static int getTypeIconRes(int type, boolean place)
  {
    if (place)
    {
      switch (type)
      {
      case 1:
        return IconIds.SELECTED_TYPE_1_ICON;
      case 2:
      case 3:
        return IconIds.SELECTED_TYPE_2_3_ICON;
      case 1000:
        return IconIds.SELECTED_TYPE_1000_ICON;
      case 1001:
        return IconIds.SELECTED_TYPE_1001_ICON;
      default:
        return 0;
      }
    }
    switch(type) {
    case 1:
      return IconIds.TYPE_1_ICON;
    case 2:
    case 3:
      return IconIds.TYPE_2_3_ICON;
    case 1000:
      return IconIds.TYPE_1000_ICON;
    case 1001:
      return IconIds.TYPE_1001_ICON;
    default:
      return 0;
    }
  }

  /**
   * A selected star takes its resource from getTypeLabelRes with code 3, which gives
   * TYPE_2_3_LABEL.
   */
  public static int getStarIconRes(boolean selected)
  {
    if (selected)
    {
      return PlaceResourceMapper.getTypeLabelRes(3);
    }
    return IconIds.UNSTARRED_ICON;
  }

  /**
   * Walks the repository's priority keys in iteration order, and the lists under each key. The
   * first list that holds placeId decides the result from its count; for example, a count of 1000
   * returns PLACE_TYPE_1000. It returns 0 when no list holds the place, and also when the first
   * match has an unknown count, because later lists are not checked.
   */
  public static int getPlaceTypeRes(ListRepository registry, String placeId)
  {
    Iterator registryIterator = ListRepository.getPriorityKeys().iterator();
    while (registryIterator.hasNext())
    {
      Integer integer = (Integer) registryIterator.next();
      Iterator tripIterator = ((List) registry.getByType(integer.intValue())).iterator();
      while (tripIterator.hasNext())
      {
        ListItem tripEntry = (ListItem) tripIterator.next();
        if (tripEntry.hasItemWithValue(placeId))
        {
          switch (tripEntry.info.count)
          {
          case 1:
            return IconIds.PLACE_TYPE_1;
          case 2:
          case 3:
            return IconIds.PLACE_TYPE_2_3;
          case 1000:
            return IconIds.PLACE_TYPE_1000;
          case 1001:
            return IconIds.PLACE_TYPE_1001;
          default:
            return 0;
          }
        }
      }
    }

    return 0;
  }
}
