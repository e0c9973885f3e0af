package unnamed;

import com.google.android.apps.travel.onthego.activities.SavedPlacesActivity;

final class SavedPlacesRefreshCallback extends BaseCallback {
   public final SavedPlacesActivity activity;

   SavedPlacesRefreshCallback(SavedPlacesActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void execute() {
      PlaceCardAdapter adapter = this.activity.savedPlacesAdapter;
      // Records the load time in wall-clock milliseconds, then updates the map menu item.
      adapter.loadTimestamp = System.currentTimeMillis();
      long refreshTime = adapter.loadTimestamp;
      SavedPlacesActivity activity = this.activity;
      activity.updateMenuItem(activity.mapMenuItem);
   }
}
