package unnamed;

import android.view.View;

/**
 * Passes a click on a place row to the listener, with the row's list and the place it was bound
 * with.
 */
final class PlaceRowClickListener implements View.OnClickListener {
  public final PlaceRowViewHolder holder;
  public final StarredPlaceSelectionListener listener;

  PlaceRowClickListener(PlaceRowViewHolder holder, StarredPlaceSelectionListener listener) {
    this.holder = holder;
    this.listener = listener;
  }

  @Override
  public final void onClick(View view) {
    listener.onPlaceSelected(holder.place, holder.selectedPlace);
  }
}
