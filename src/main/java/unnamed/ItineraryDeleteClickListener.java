/*
 * Click handler that passes its trip stop to the item holder's listener through onSecond, the
 * counterpart of ItineraryActionClickListener's onFirst.
 */
package unnamed;

import android.view.View;

public final class ItineraryDeleteClickListener implements View.OnClickListener {
  public final ItineraryItemViewHolder holder;
  public final TripStop stop;

  public ItineraryDeleteClickListener(ItineraryItemViewHolder holder, TripStop stop) {
    this.holder = holder;
    this.stop = stop;
  }

  @Override
  public final void onClick(View view) {
    ItineraryItemViewHolder holder = this.holder;
    TripStop trip = this.stop;

    holder.listener.onSecond(trip);
  }
}
