/*
 * Keeps one map marker per trip id and moves the camera to fit sets of trips. getMarker adds a
 * marker at a trip's position the first time its id is seen and records it in two maps: trip id to
 * marker, and marker id to trip id. Later calls reuse that marker, and every call makes it
 * visible. zoomToFit builds bounds over the trips' positions and hands them to CameraMover
 * together with whether a fit has already happened.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.android.m1p.maps.GoogleMap;
import com.google.android.m1p.maps.model.LatLng;
import com.google.android.m1p.maps.model.LatLngBounds;
import com.google.android.m1p.maps.model.Marker;
import com.google.android.m1p.maps.model.MarkerOptions;
import com.google.android.m1p.maps.model.Polyline;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MapMarkerManager {
  public final Context context;
  public final ListRepository tripRegistry;
  public final Map markersByMid;
  public final Map midByMarkerId;
  public Bitmap pinBadge;
  public final GoogleMap map;
  public List visibleMids = new ArrayList<>();
  public List routeMids = new ArrayList<>();
  public boolean boundsFitted;
  public Polyline routeLine;
  public final CameraMover cameraMover;
  public final boolean constellationEnabled;

  public MapMarkerManager(Context context, DisplaySize displayInfo, GoogleMap map, ListRepository registry, boolean constellationEnabled) {
    this.context = Preconditions.checkNotNull(context);
    this.map = Preconditions.checkNotNull(map);
    this.tripRegistry = registry;
    this.markersByMid = new HashMap<>();
    this.midByMarkerId = new HashMap<>();
    this.cameraMover = new CameraMover(map, displayInfo);
    this.constellationEnabled = constellationEnabled;
  }

  public final Marker getMarker(ItineraryHeader trip) {
    Marker marker;
    String key = trip.tripId;
    // Keyed on tripId, so two headers with the same id share one marker at the position of the
    // first header seen.
    if (!this.markersByMid.containsKey(key)) {
      MarkerOptions options = new MarkerOptions().position(positionOf(trip));
      marker = this.map.addMarker(options);
      this.markersByMid.put(key, marker);
      this.midByMarkerId.put(marker.getId(), key);
    } else {
      marker = (Marker) this.markersByMid.get(key);
    }
    marker.setVisible(true);
    return marker;
  }

  public static LatLng positionOf(ItineraryHeader trip) {
    TileIndex tile = trip.category.point;
    // The integer coordinates are scaled by 1e-7 to get degrees. For example, x = 515000000 gives
    // latitude 51.5.
    double lat = (double) tile.x;
    Double.isNaN(lat);
    double lng = (double) tile.y;
    Double.isNaN(lng);
    return new LatLng(lat / 1.0E7, lng / 1.0E7);
  }

  public final boolean zoomToFit(Collection trips) {
    if (trips.isEmpty()) {
      return false;
    }
    LatLngBounds.Builder builder = LatLngBounds.builder();
    for (Object obj : trips) {
      builder.include(positionOf((ItineraryHeader) obj));
    }
    // The flag is false on the first successful call only. An empty collection returns false
    // earlier and leaves the flag unchanged.
    this.cameraMover.fitBounds(builder.build(), this.boundsFitted);
    this.boundsFitted = true;
    return true;
  }
}
