/*
 * Result handler that acts only while the fragment is at least STARTED: a null result shows a
 * failure snackbar, and a non-null one shows a snackbar naming the matching list. It changes no
 * icon and never calls onChanged.
 */
package unnamed;

import android.arch.lifecycle.Lifecycle;
import android.support.design.widget.Snackbar;

final class AddStarCallback
  extends WeakResultCallback
{
  @Override
  public final void onResultReceived(Object paramObject1, Object paramObject2)
  {
    PlaceCardActions localPlaceCardActions = (PlaceCardActions)paramObject1;
    String str = (String)paramObject2;
    if (localPlaceCardActions.fragment.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
      // The list tasks return null when they catch a DataException, and a null result here selects
      // the failure message.
      if (str == null)
      {
        Snackbar.make(localPlaceCardActions.activity.findViewById(android.R.id.content), StringIds.star_failed_message, 0).show();
        return;
      }
      int i = StringIds.star_added_message;
      if (localPlaceCardActions.registry != null)
      {
        ListItem localTripEntry = localPlaceCardActions.registry.get(str);
        if (localTripEntry != null)
        {
          String str2 = PlaceTitles.getPlaceTitle(localPlaceCardActions.activity, localTripEntry.info);
          Snackbar.make(localPlaceCardActions.activity.findViewById(android.R.id.content), localPlaceCardActions.activity.getString(i, new Object[] { str2 }), 0).show();
        }
      }
    }
  }
}
