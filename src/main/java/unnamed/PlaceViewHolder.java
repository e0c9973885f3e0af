/*
 * RecyclerView holder that wraps a LandmarkCardHolder and uses its root view as the item view.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
public final class PlaceViewHolder
  extends RecyclerView.ViewHolder
{
  public LandmarkCardHolder views;
  
  public PlaceViewHolder(LandmarkCardHolder views)
  {
    super(views.root);
    this.views = views;
  }
}
