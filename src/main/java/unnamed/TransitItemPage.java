package unnamed;

import android.app.Application;
import android.content.Context;
import android.view.View;

/**
 * The POI pager's page for a TransitItem entry. Its layout (poiCardLayout) holds no child views,
 * so binding only keeps the entry the page shows.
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
    this.item = (TransitItem) obj;
  }
}
