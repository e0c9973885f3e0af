/*
 * Forwards a click on a row to its view holder's onElementClicked, passing the place fixed when
 * the listener was built.
 */
package unnamed;

import android.view.View;

final class ElementClickListener implements View.OnClickListener {
  public final ElementViewHolder presenter;
  public final PlaceItem place;

  @Override
  public final void onClick(View view) {
    this.presenter.onElementClicked(this.place);
  }

  ElementClickListener(ElementViewHolder presenter, PlaceItem place) {
    this.presenter = presenter;
    this.place = place;
  }
}
