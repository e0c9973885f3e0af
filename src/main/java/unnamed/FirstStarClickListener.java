/*
 * Click handler that bind sets on the unstar icon; it asks PlaceCardActions to toggle the star for
 * its current header.
 */
package unnamed;

import android.view.View;

final class FirstStarClickListener implements View.OnClickListener
{
  public final PlaceCardActions actions;

  FirstStarClickListener(PlaceCardActions paramPlaceCardActions)
  {
    actions = paramPlaceCardActions;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    actions.toggleStar(actions.header);
  }
}
