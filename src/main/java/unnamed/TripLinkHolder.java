/*
 * Row holder for an ItemKey preview item that inflates a link row. Each bind replaces the row's
 * click listener with one that opens the review-places screen for that key.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;

public final class TripLinkHolder implements BindableView {

  public final FragmentActivity activity;
  public final View itemView;

  public final EventLogger tracker;

  public TripLinkHolder(FragmentActivity activity, ViewGroup parent, EventLogger tracker) {
    this.activity = activity;
    this.itemView = activity.getLayoutInflater().inflate(
        TravelFeedLayoutIds.linkRow, parent, false);
    this.tracker = tracker;
  }

  @Override
  public final View getView() {
    return itemView;
  }

  @Override
  public final void bind(Object data) {
    // Bound data must be an ItemKey or the cast throws ClassCastException.
    ItemKey item = (ItemKey) data;

    itemView.setOnClickListener(new OpenTripClickListener(this, item));
  }
}
