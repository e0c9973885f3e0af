/*
 * On click, logs a view of the trip and then opens the item's sourceUrl with an ACTION_VIEW
 * intent. If the trip_id extra or the trip view is missing, checkNotNull throws before anything is
 * logged or opened.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import com.google.common.base.Preconditions;

final class TripUrlClickListener implements View.OnClickListener {
    public final OfferViewHolder holder;
    public final ToggleableFeedItem item;

    @Override
    public void onClick(View view) {
        String urlToOpen = item.sourceUrl;
        String tripId = Preconditions.checkNotNull(holder.activity.getIntent().getStringExtra("trip_id"));
        View tripView = Preconditions.checkNotNull(holder.activity.findViewById(TripViewIds.tripViewId));
        holder.tracker.logView(tripView, tripId);
        holder.itemView.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(urlToOpen)));
    }

    TripUrlClickListener(OfferViewHolder holder, ToggleableFeedItem item) {
        this.holder = holder;
        this.item = item;
    }
}
