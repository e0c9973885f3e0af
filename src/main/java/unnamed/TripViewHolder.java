/*
 * Holds a list row's views, looked up by id once when the holder is made so binding does not
 * search the view tree again. The check image is kept as starView, which the adapter shows or
 * hides to reflect selection.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class TripViewHolder extends RecyclerView.ViewHolder {
    public final View itemView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final ImageView imageView;
    public final ImageView starView;

    public TripViewHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
        this.titleView = (TextView) itemView.findViewById(TripListIds.title);
        this.subtitleView = (TextView) itemView.findViewById(TripListIds.subtitle);
        this.imageView = (ImageView) itemView.findViewById(TripListIds.image);
        this.starView = (ImageView) itemView.findViewById(TripListIds.check);
    }
}
