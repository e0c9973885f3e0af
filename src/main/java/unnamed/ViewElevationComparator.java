/*
 * Orders Android views by elevation, putting the highest Z first.
 */
package unnamed;

import android.support.v4.view.ViewCompat;
import android.view.View;
import java.util.Comparator;

public final class ViewElevationComparator implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      View firstView = (View)first;
      View secondView = (View)second;
      float firstZ = ViewCompat.getZ(firstView);
      float secondZ = ViewCompat.getZ(secondView);
      // The order is reversed: with Z values 4 and 2 the result is -1, so the higher view sorts
      // earlier. Equal Z gives 0.
      if (firstZ > secondZ) {
         return -1;
      } else {
         return firstZ < secondZ ? 1 : 0;
      }
   }
}
