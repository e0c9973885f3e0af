/*
 * Orders draw items by their element's depth, largest first, because the second item's depth minus
 * the first's is returned.
 */
package unnamed;

import java.util.Comparator;

final class DrawItemDepthComparator implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      DrawItem firstItem = (DrawItem)first;
      DrawItem secondItem = (DrawItem)second;
      return secondItem.element.getDepth() - firstItem.element.getDepth();
   }
}
