/*
 * Opens the full restaurant list when the "View all" row of a restaurants card is tapped. The trip
 * id and destination are read from the fragment at click time, so they reflect its most recent
 * loadSubcategory call. The tapped item's group id is passed along with them as intent extras.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;

/**
 * OnClickListener for the "View all" link of a restaurants card.
 */
final class RestaurantsClickListener implements View.OnClickListener {
  public final SubcategoryFragment fragment;
  public final SearchItem restaurantGroup;

  RestaurantsClickListener(SubcategoryFragment fragment, SearchItem restaurantGroup) {
    this.fragment = fragment;
    this.restaurantGroup = restaurantGroup;
  }

  @Override
  public final void onClick(View v) {
    String restaurantGroupId = restaurantGroup.groupId();

    // Fire intent to start RestaurantsListActivity
    FragmentActivity activity = fragment.getActivity();

    String tripId = fragment.tripId;
    Destination destinationMetadata = fragment.destinationMetadata;
    // The target activity is named by a class-name string, so a renamed or missing activity
    // surfaces only when startActivity fails at runtime.
    Intent intent = new Intent()
        .setComponent(new ComponentName(activity,
            "com.google.android.apps.travel.onthego.activities.RestaurantsListActivity"))
        .putExtra("trip_id", tripId)
        .putExtra("destination_metadata", destinationMetadata)
        .putExtra("restaurant_group_id", restaurantGroupId);

    fragment.getActivity().startActivity(intent);
  }
}
