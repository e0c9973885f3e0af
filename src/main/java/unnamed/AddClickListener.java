/*
 * Click handler that opens the place sheet for whatever header PlaceCardActions holds when the
 * click happens.
 */
package unnamed;

import android.view.View;

final class AddClickListener implements View.OnClickListener
{
  public final PlaceCardActions actions;

  AddClickListener(PlaceCardActions paramPlaceCardActions)
  {
    actions = paramPlaceCardActions;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    actions.showPlaceSheet(actions.header);
  }
}
