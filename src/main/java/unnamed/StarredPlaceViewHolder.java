/*
 * RecyclerView holder that keeps the PlaceRowViewHolder whose row view it wraps, so the adapter
 * can rebind that row.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
final class StarredPlaceViewHolder extends RecyclerView.ViewHolder
{
  public final PlaceRowViewHolder row;

  public StarredPlaceViewHolder(PlaceRowViewHolder row)
  {
    super(row.rowView);
    this.row = row;
  }
}
