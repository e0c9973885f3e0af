/*
 * Click handler that bind sets on the star icon. Like its unstar twin it calls toggleStar, and
 * toggleStar picks the direction from rank, not from which icon was clicked.
 */
package unnamed;

import android.view.View;

final class SecondStarClickListener implements View.OnClickListener
{
  public final PlaceCardActions actions;

  SecondStarClickListener(PlaceCardActions paramPlaceCardActions)
  {
    actions = paramPlaceCardActions;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    actions.toggleStar(actions.header);
  }
}
