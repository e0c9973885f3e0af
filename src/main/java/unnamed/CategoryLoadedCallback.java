/*
 * Receives the loaded category, shows it as place cards and enables the options menu.
 */
package unnamed;

import com.google.android.apps.travel.onthego.activities.BrowseCategoryActivity;

/**
 * Shows the loaded category as place cards and offers the map toggle from then on.
 */
public final class CategoryLoadedCallback implements Consumer {
  public final BrowseCategoryActivity activity;

  public CategoryLoadedCallback(BrowseCategoryActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void accept(Object result) {
    BrowseCategoryActivity activity = this.activity;
    // Kept on the activity before the adapter is built, because the adapter is given this same
    // registry.
    activity.destinationCache = (ListRepository) result;
    activity.categoryList.setAdapter(new PlaceCardAdapter(activity, activity, activity.categoryStore,
        activity.accountName, activity.tripId, activity.destinationMetadata, activity.destinationCache));
    // Without invalidateOptionsMenu the menu would not be rebuilt to reflect hasMenu.
    activity.hasMenu = true;
    activity.invalidateOptionsMenu();
  }
}
