/*
 * On click, logs the view and opens the review-places screen for the clicked link item's key. The
 * trip id and destination are taken from the current activity's intent.
 */
package unnamed;

import android.view.View;
import com.google.common.base.Preconditions;

final class OpenTripClickListener implements View.OnClickListener {

  public final TripLinkHolder holder;
  public final ItemKey item;

  OpenTripClickListener(TripLinkHolder holder, ItemKey item) {
    this.holder = holder;
    this.item = item;
  }

  @Override
  public final void onClick(View view) {
    // A missing trip_id extra or root view throws NullPointerException here, before anything is
    // logged or an activity is started.
    String tripId = Preconditions.checkNotNull(
        holder.activity.getIntent().getStringExtra("trip_id"));

    View source = Preconditions.checkNotNull(
        holder.activity.findViewById(TripViewIds.root));

    holder.tracker.logView(source, tripId);

    Destination destination = (Destination) holder.activity.getIntent().getParcelableExtra(
        "destination_metadata");
    holder.activity.startActivity(ReviewPlacesIntents.createIntent(holder.activity, tripId,
        destination, item.key));
  }
}
