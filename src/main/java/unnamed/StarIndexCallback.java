/*
 * Writes the Integer result of a star update into rank and switches the star and unstar icons to
 * match, but only while the fragment is at least STARTED.
 */
package unnamed;

import android.arch.lifecycle.Lifecycle;

final class StarIndexCallback
  extends WeakResultCallback
{
  @Override
  public final void onResultReceived(Object paramObject1, Object paramObject2)
  {
    PlaceCardActions localPlaceCardActions = (PlaceCardActions)paramObject1;
    Integer localInteger = (Integer)paramObject2;
    if (localPlaceCardActions.fragment.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED))
    {
      localPlaceCardActions.rank = localInteger.intValue();
      localPlaceCardActions.setStarState(localPlaceCardActions.rank);
    }
  }
}
