/*
 * Scroll listener for the saved places list that replaces the header update: when the activity has
 * a map fragment it calls the header controller's onDragStart, otherwise it keeps the inherited
 * header positioning.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import com.google.android.apps.travel.onthego.activities.SavedPlacesActivity;

public final class SavedPlacesHeaderScrollListener extends HeaderScrollListener {
   public final SavedPlacesActivity activity;

   public SavedPlacesHeaderScrollListener(SavedPlacesActivity activity, RecyclerView recyclerView, PageEventListener eventListener) {
      super(recyclerView, eventListener);
      this.activity = activity;
   }

   @Override
   public final void updateHeaderPosition() {
      if(this.activity.mapFragment != null) {
         this.activity.headerController.onDragStart();
      } else {
         super.updateHeaderPosition();
      }
   }
}
