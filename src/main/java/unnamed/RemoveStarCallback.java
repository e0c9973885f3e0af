/*
 * Result handler that acts only while the fragment is at least STARTED and shows a snackbar naming
 * the list that the result string identifies. Unlike RemoveStarAction, it leaves the icon and
 * onChanged alone.
 */
package unnamed;

import android.arch.lifecycle.Lifecycle;
import android.support.design.widget.Snackbar;

final class RemoveStarCallback
  extends WeakResultCallback
{
  @Override
  public final void onResultReceived(Object paramObject1, Object paramObject2)
  {
    PlaceCardActions localPlaceCardActions = (PlaceCardActions)paramObject1;
    String str = (String)paramObject2;
    if (localPlaceCardActions.fragment.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED))
    {
      int i = StringIds.star_removed_message;
      if (localPlaceCardActions.registry != null)
      {
        // An id with no entry in the registry shows nothing, and this handler has no failure
        // message.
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
