package unnamed;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

/**
 * Row or pager page for one landmark of a trip. A tap opens the landmark's details for this trip
 * and destination. The POI listener may be null when the row is not on the POI map.
 */
public final class TripHeaderHelper implements BindableView<ItineraryHeader> {
  public final Application application;
  public final PoiCameraListener poiFocusListener;
  public final View view;
  public final String tripId;
  public final Destination destination;

  public TripHeaderHelper(Application application, PoiCameraListener poiFocusListener, View view,
      String tripId, Destination destination) {
    this.application = application;
    this.poiFocusListener = poiFocusListener;
    this.view = view;
    this.tripId = tripId;
    this.destination = destination;
  }

  @Override
  public final View getView() {
    return view;
  }

  /** The landmark's tripId field holds its mid; its subtitle, its address. */
  @Override
  public final void bind(ItineraryHeader landmark) {
    ((TextView) view.findViewById(R.id.name)).setText(landmark.tripName);
    ((TextView) view.findViewById(R.id.address)).setText(landmark.subtitle);
    view.setOnClickListener(v -> v.getContext().startActivity(
        LandmarkDetailsIntents.createIntent(v.getContext(), tripId, destination, landmark.tripId)));
  }
}
