/*
 * A pager page that wraps a view it is given; bind casts its argument to TransitItem and writes
 * the stop's landmark tripName and subtitle into the view's name and address text views.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

/**
 * The POI pager's page for a TransitItem entry (a day plan's stop): shows the stop's name and
 * address.
 */
public final class TransitItemPage implements BindableView {
  public final Application application;
  public final Context context;
  public final PoiCameraListener poiFocusListener;
  public final View view;
  public final String tripId;
  public final Destination destination;
  public TransitItem item;

  public TransitItemPage(Application application, Context context, PoiCameraListener poiFocusListener, View view, String tripId, Destination destination) {
    this.application = application;
    this.context = context;
    this.poiFocusListener = poiFocusListener;
    this.view = view;
    this.tripId = tripId;
    this.destination = destination;
  }

  @Override
  public final View getView() {
    return view;
  }

  @Override
  public final void bind(Object obj) {
    // Any other type throws ClassCastException here; a null argument passes the cast and then
    // fails with a NullPointerException on item.landmark. Each bind replaces the stored item.
    this.item = (TransitItem) obj;
    ((TextView) view.findViewById(R.id.name)).setText(item.landmark.tripName);
    ((TextView) view.findViewById(R.id.address)).setText(item.landmark.subtitle);
  }
}
