package unnamed;

import com.google.android.apps.travel.onthego.activities.BrowseCategoryActivity;

/**
 * Loads the landmarks of one category into the activity's category provider.
 *
 * <p>Params: the destination id string and the category mid. Result: the account's list registry,
 * or null when the landmarks could not be loaded.
 */
public final class CategoryLandmarksTask extends LifecycleAsyncTask {
  public final BrowseCategoryActivity host;

  public CategoryLandmarksTask(BrowseCategoryActivity activity) {
    this.host = activity;
  }

  @Override
  protected final Object doInBackground(Object[] params) {
    String[] array = (String[]) params;
    BrowseCategoryActivity activity = this.host;
    if (!activity.categoryStore.load(
        activity.accountName, activity.tripId, StopId.decode(array[0]), array[1])) {
      return null;
    }
    return activity.tripStore.getRegistry(activity.accountName);
  }
}
