/*
 * Result handler that acts only while the fragment is at least STARTED: it refreshes the star
 * icon, shows a snackbar naming the list that the result string identifies, and forwards that
 * string to onChanged.
 */
package unnamed;

import android.arch.lifecycle.Lifecycle;
import android.support.design.widget.Snackbar;

final class AddStarAction extends WeakResultCallback
{
  public final ItineraryHeader header;
  
  public AddStarAction(ItineraryHeader paramItineraryHeader)
  {
    header = paramItineraryHeader;
  }
  
  @Override
  public final void onResultReceived(Object paramObject1, Object paramObject2)
  {
    PlaceCardActions localPlaceCardActions = (PlaceCardActions)paramObject1;
    String str = (String)paramObject2;
    // A result that arrives after the fragment drops below STARTED is dropped, so no view is
    // touched and onChanged is not called.
    if (localPlaceCardActions.fragment.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED))
    {
      localPlaceCardActions.updateStarIcon(header);
      int i = StringIds.place_added_message;
      if (localPlaceCardActions.registry != null)
      {
        // When no entry matches, only the snackbar is skipped; the icon refresh and onChanged
        // still run.
        ListItem localTripEntry = localPlaceCardActions.registry.get(str);
        if (localTripEntry != null)
        {
          String str2 = PlaceTitles.getPlaceTitle(localPlaceCardActions.activity, localTripEntry.info);
          // A duration of 0 is Snackbar.LENGTH_LONG.
          Snackbar.make(localPlaceCardActions.activity.findViewById(android.R.id.content), localPlaceCardActions.activity.getString(i, new Object[] { str2 }), 0).show();
        }
      }
      if (localPlaceCardActions.onChanged != null) {
        localPlaceCardActions.onChanged.accept(str);
      }
    }
  }
}
