/*
 * Forwards a click on a flight row to the holder's onElementClicked with the bound itinerary,
 * which reports it to the trip listener.
 */
package unnamed;

import android.view.View;

final class FlightClickListener implements View.OnClickListener {
  public final ElementViewHolder presenter;
  public final FlightItinerary itinerary;

  @Override
  public final void onClick(View view) {
    this.presenter.onElementClicked(this.itinerary);
  }

  FlightClickListener(ElementViewHolder presenter, FlightItinerary itinerary) {
    this.presenter = presenter;
    this.itinerary = itinerary;
  }
}
