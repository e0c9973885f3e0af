/*
 * After logging the view, opens the review-places screen for the bound label. It passes along the
 * trip id and destination read from the current activity's intent.
 */
package unnamed;

import android.view.View;
import com.google.common.base.Preconditions;

final class OpenDetailClickListener implements View.OnClickListener {

  public final LinkBinder holder;
  public final String label;

  OpenDetailClickListener(LinkBinder holder, String label) {
    this.holder = holder;
    this.label = label;
  }

  @Override
  public final void onClick(View view) {
    // Only the root view is null-checked. The trip id and destination are passed to the logger and
    // intent as they are, even when absent.
    String tripId = holder.activity.getIntent().getStringExtra("trip_id");
    Destination destination =
        (Destination) holder.activity.getIntent().getParcelableExtra("destination_metadata");

    View source = Preconditions.checkNotNull(
        holder.activity.findViewById(TripViewIds.root));

    holder.tracker.logView(source, tripId);

    holder.activity.startActivity(ReviewPlacesIntents.createIntent(holder.activity,
        tripId, destination, label));
  }

}
