/*
 * Forwards press and long-press callbacks from a MapViewImpl to the click listener each method
 * reads at call time, converting the position with toLatLng. A RemoteException is rethrown as
 * RuntimeRemoteException, a null listener means nothing happens, and press start and end are
 * ignored.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.m1p.maps.model.RuntimeRemoteException;

final class GestureListenerAdapter implements MapTouchListener {
  public final MapViewImpl mapView;

  GestureListenerAdapter(MapViewImpl mapView) {
    this.mapView = mapView;
  }

  @Override
  public final void onPress(ScreenPoint pos) {
    if (mapView.longClickListener != null) {
      try {
        mapView.longClickListener.onMapLongClick(pos.toLatLng());
      } catch (RemoteException e) {
        throw new RuntimeRemoteException(e);
      }
    }
  }

  @Override
  public final void onPressStart() {
  }

  @Override
  public final void onPressEnd() {
  }

  @Override
  public final void onLongPress(ScreenPoint pos) {
    if (mapView.clickListener != null) {
      try {
        mapView.clickListener.onMapClick(pos.toLatLng());
      } catch (RemoteException e) {
        throw new RuntimeRemoteException(e);
      }
    }
  }
}
