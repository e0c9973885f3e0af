/*
 * Applies loaded saved places to the activity: it stores them, hides the content root and stops
 * the refresh spinner, then shows either an empty state or the list. The list adapter is created
 * once and then reused for later loads, and the map, when there is one, gets the same places. The
 * map menu item is updated on both paths.
 */
package unnamed;

import com.google.android.apps.travel.onthego.activities.SavedPlacesActivity;

public final class SavedPlacesLoadedConsumer implements Consumer {
   public final SavedPlacesActivity activity;

   public SavedPlacesLoadedConsumer(SavedPlacesActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void accept(Object results) {
      SavedPlacesActivity activity = this.activity;
      LandmarkResult places = (LandmarkResult)results;
      activity.savedPlacesData = places;
      activity.contentRoot.setVisibility(8);
      activity.refreshLayout.setRefreshing(false);
      int count = places.entities.size();
      // An empty result drops the adapter, so the next non-empty load builds a fresh one and
      // registers its observer again.
      if(count == 0) {
         activity.savedPlacesList.setVisibility(8);
         activity.dimensions.loadCenterInside(Drawables.emptyHeader, activity.headerImage);
         activity.emptyView.setVisibility(0);
         activity.headerController.onPositionChanged(0);
         activity.savedPlacesAdapter = null;
      } else {
         activity.dimensions.loadCenterInside(Drawables.listHeader, activity.headerImage);
         activity.emptyView.setVisibility(8);
         activity.savedPlacesList.setVisibility(0);
         if(activity.savedPlacesAdapter == null) {
            activity.savedPlacesAdapter = new PlaceCardAdapter(activity, activity, places.entities, activity.accountName, activity.tripId, activity.destinationMetadata, null);
            activity.savedPlacesAdapter.registerAdapterDataObserver(new SavedPlacesRefreshCallback(activity));
            activity.savedPlacesList.setAdapter(activity.savedPlacesAdapter);
            // init runs only when a new adapter is created, after it is set on the list.
            activity.scrollListener.init();
         } else {
            activity.savedPlacesAdapter.setDataProvider(places.entities);
         }

         if(activity.mapFragment != null) {
            // The first place's tripId is passed to the map; the size check always passes here,
            // since count is non-zero on this path.
            activity.mapFragment.showPois(places.entities, places.entities.size() > 0 ? places.entities.get(0).tripId : null, true, places.complete);
            activity.headerController.onPositionChanged(activity.headerController.scrollOffset);
         }
      }

      activity.updateMenuItem(activity.mapMenuItem);
   }
}
