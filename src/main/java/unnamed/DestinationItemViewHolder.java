/*
 * Holds one row of the destination list; only rows of the destinationListItem view type get a
 * CouponViewHolder built over the same item view.
 */
package unnamed;

import android.app.Application;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public final class DestinationItemViewHolder extends RecyclerView.ViewHolder {


    /**
     * Stays null for every other view type.
     */
    public CouponViewHolder details;

    public DestinationItemViewHolder(Application application, View itemView, int viewType) {
        super(itemView);
        if (viewType == Layouts.destinationListItem) {
            this.details = new CouponViewHolder(application, itemView);
        }
    }
}
