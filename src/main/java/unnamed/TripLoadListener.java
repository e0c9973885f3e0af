/*
 * Navigation callbacks plus trip-load results, status changes and an offline check.
 */
package unnamed;

import java.util.List;

public interface TripLoadListener extends NavigationCallbacks {
    void onTripLoaded(List list, String str);

    void onStatusChanged(int i);

    boolean isOffline();
}
