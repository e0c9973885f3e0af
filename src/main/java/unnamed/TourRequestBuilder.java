/*
 * Holds the inputs for one tour request and its proto, which the constructor seeds with defaults:
 * one column, weight 480, and a border of height 4, width 10 and spacing 0. ItineraryTourPlanner
 * fills in the settings, the node index and the extra nodes, then edits the proto from them.
 * toNodes resolves keys through the index.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class TourRequestBuilder
{
  public List extraNodes;
  public Settings itinerary;
  public Map nodesByKey;
  public TextStyleConfig proto;

  private TourRequestBuilder()
  {
    extraNodes = new ArrayList();
    nodesByKey = new HashMap();
    proto = new TextStyleConfig();
    proto.columns = 1;
    proto.weight = 480;
    proto.ratio = 10.0F;
    proto.hidden = true;
    proto.locked = true;
    proto.zIndex = 60;
    proto.scalePercent = 0x7fffffff;
    Border defaultBorder = (Border) Border.newBuilder().setHeight(4).setWidth(10).setSpacing(0).build();
    proto.border = defaultBorder;
  }

  public static TourRequestBuilder create()
  {
    return new TourRequestBuilder();
  }

  /**
   * Keys are resolved in collection order; unknown keys are logged and skipped, and a null or
   * empty collection gives a new empty list. Example: keys [a, z] with only a indexed return
   * [node(a)] and log a warning for z.
   */
  final List toNodes(Collection keys)
  {
    if (keys == null || keys.isEmpty())
    {
      return new ArrayList();
    }
    List nodes = new ArrayList();
    Iterator keyIterator = keys.iterator();
    while(keyIterator.hasNext()) {
      String s = (String) keyIterator.next();
      TouristNode touristNode = (TouristNode) nodesByKey.get(s);
      if (touristNode != null)
      {
        nodes.add(touristNode);
      }
      else
      {
        String s1 = String.valueOf(s);
        Logger.warn(s1.length() != 0 ? "Failed to find TouristNodeKey for ".concat(s1) : new String("Failed to find TouristNodeKey for "));
      }
    }
    return nodes;
  }
}
