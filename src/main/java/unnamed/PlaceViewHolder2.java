package unnamed;

import android.support.v7.widget.RecyclerView;
/**
 * Wraps a PlaceRowViewHolder so its row view can be recycled.
 */
final class PlaceViewHolder2 extends RecyclerView.ViewHolder
{
  public final PlaceRowViewHolder row;

  public PlaceViewHolder2(PlaceRowViewHolder row)
  {
    super(row.rowView);
    this.row = row;
  }
}
