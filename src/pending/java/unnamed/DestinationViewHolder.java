package unnamed;

import android.app.Application;
import android.view.View;

public final class DestinationViewHolder extends alj {

    public CouponViewHolder details;

    public DestinationViewHolder(Application application, View itemView, int viewType) {
        super(itemView);
        // Only item rows get coupon details; header rows leave details null.
        if (viewType == Layouts.destinationListItem) {
            this.details = new CouponViewHolder(application, itemView);
        }
    }
}
