/*
 * Click handler that passes its trip stop to the item holder's listener through onFirst;
 * ItineraryDeleteClickListener does the same through onSecond.
 */
package unnamed;

import android.view.View;

public final class ItineraryActionClickListener implements View.OnClickListener {
  public final ItineraryItemViewHolder holder;
  public final TripStop stop;

  public ItineraryActionClickListener(ItineraryItemViewHolder holder, TripStop stop) {
    this.holder = holder;
    this.stop = stop;
  }

  @Override
  public final void onClick(View view) {
    ItineraryItemViewHolder holder = this.holder;
    TripStop trip = this.stop;

    holder.listener.onFirst(trip);
  }
}
