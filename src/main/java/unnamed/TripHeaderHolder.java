/*
 * Row holder for a PlaceData preview item that inflates a place row. Binding hands the place's
 * details to a TripHeaderHelper, which is built once per row with the trip id and destination from
 * the activity's intent.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import com.google.common.base.Preconditions;

public final class TripHeaderHolder implements BindableView {

  public final View itemView;
  public final TripHeaderHelper helper;

  public TripHeaderHolder(FragmentActivity activity, ViewGroup parent) {
    itemView = activity.getLayoutInflater().inflate(TravelFeedLayoutIds.placeRow, parent, false);

    // Construction throws NullPointerException when the intent lacks trip_id. A missing
    // destination arrives as null.
    String tripId = Preconditions.checkNotNull(
        activity.getIntent().getStringExtra("trip_id"));
    Destination metadata =
        (Destination) activity.getIntent().getParcelableExtra("destination_metadata");

    helper = new TripHeaderHelper(activity.getApplication(), null, itemView, tripId, metadata);
  }

  @Override
  public final View getView() {
    return itemView;
  }

  @Override
  public final void bind(Object obj) {
    helper.bind(((PlaceData) obj).details);
  }
}
