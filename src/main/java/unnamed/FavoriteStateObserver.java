/*
 * Keeps the favorite button in step with the observed toggle state. True shows the starred label
 * and false the plain star label, each with a matching icon.
 */
package unnamed;

import android.arch.lifecycle.Observer;

final class FavoriteStateObserver implements Observer {

  public final FavoriteButtonController binder;

  FavoriteStateObserver(FavoriteButtonController binder) {
    this.binder = binder;
  }

  @Override
  public final void onChanged(Object obj) {
    FavoriteButtonController controller = this.binder;
    boolean toggled = ((Boolean) obj).booleanValue();
    if (toggled) {
      controller.favoriteButton.setText(TravelFeedStringIds.starredLabel);
    } else {
      controller.favoriteButton.setText(TravelFeedStringIds.starLabel);
    }
    // The icon goes only in the left slot; the zeros leave the top, right and bottom drawables
    // empty.
    controller.favoriteButton.setCompoundDrawablesWithIntrinsicBounds(
        PlaceResourceMapper.getStarIconRes(toggled), 0, 0, 0);
  }

}
