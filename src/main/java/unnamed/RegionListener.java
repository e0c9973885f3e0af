/*
 * Navigation callbacks plus a hook that receives a selected region as a Pair.
 */
package unnamed;

import android.util.Pair;

public interface RegionListener extends NavigationCallbacks {
    void onRegionSelected(Pair pair);
}
