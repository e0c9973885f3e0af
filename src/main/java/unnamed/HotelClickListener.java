/*
 * Forwards a click on a hotel row to the holder's onElementClicked with the bound hotel, which
 * then reports it onward.
 */
package unnamed;

import android.view.View;

final class HotelClickListener implements View.OnClickListener {
  public final ElementViewHolder presenter;
  public final HotelItinerary hotel;

  @Override
  public final void onClick(View view) {
    this.presenter.onElementClicked(this.hotel);
  }

  HotelClickListener(ElementViewHolder presenter, HotelItinerary hotel) {
    this.presenter = presenter;
    this.hotel = hotel;
  }
}
