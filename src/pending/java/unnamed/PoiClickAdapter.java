/*
 * Turns a selected map label into a PointOfInterest tap for an IOnPoiClickListener, asserting the
 * main thread first.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.m1p.maps.internal.IOnPoiClickListener;
import com.google.android.m1p.maps.model.LatLng;
import com.google.android.m1p.maps.model.PointOfInterest;
import com.google.android.m1p.maps.model.RuntimeRemoteException;

final class PoiClickAdapter implements LabelSelectionListener {
  public final IOnPoiClickListener poiListener;

  PoiClickAdapter(IOnPoiClickListener poiListener) {
    this.poiListener = poiListener;
  }

  @Override
  public final void onLabelSelected(MapLabel mapLabel) {
    MainThreadChecker.DEFAULT.assertCalled();
    // Only text labels produce a callback; other labels are ignored.
    if (mapLabel instanceof TextLabel) {
      TextFeature t = ((TextLabel) mapLabel).feature;
      String placeId = t.getTitle();
      ScreenPoint pos = t.position;
      // Latitude comes from the feature's y and longitude from its x; a RemoteException from the
      // listener is rethrown unchecked.
      LatLng location = new LatLng(
          AngleUtil.yToLatitude(pos.y),
          AngleUtil.xToLongitude(pos.x));
      PointOfInterest poi = new PointOfInterest(location, placeId, mapLabel.getName());
      try {
        poiListener.onTap(poi);
      } catch (RemoteException e) {
        throw new RuntimeRemoteException(e);
      }
    }
  }
}
