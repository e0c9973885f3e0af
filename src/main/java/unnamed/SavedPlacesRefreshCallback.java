/*
 * Adapter observer that, on each data change, stamps the adapter with the current time in
 * milliseconds and updates the map menu item. It reads the adapter from the activity at call time,
 * so it follows whichever adapter is current there.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import com.google.android.apps.travel.onthego.activities.SavedPlacesActivity;

final class SavedPlacesRefreshCallback extends RecyclerView.AdapterDataObserver {
   public final SavedPlacesActivity activity;

   SavedPlacesRefreshCallback(SavedPlacesActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onChanged() {
      PlaceCardAdapter adapter = this.activity.savedPlacesAdapter;
      adapter.loadTimestamp = System.currentTimeMillis();
      long refreshTime = adapter.loadTimestamp;
      SavedPlacesActivity activity = this.activity;
      activity.updateMenuItem(activity.mapMenuItem);
   }
}
