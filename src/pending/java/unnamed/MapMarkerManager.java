package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.android.m1p.maps.GoogleMap;
import com.google.android.m1p.maps.model.LatLng;
import com.google.android.m1p.maps.model.LatLngBounds;
import com.google.android.m1p.maps.model.Marker;
import com.google.android.m1p.maps.model.MarkerOptions;
import com.google.android.m1p.maps.model.Polyline;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps one marker per trip id, plus a reverse map from marker id back to trip id.
 */
public final class MapMarkerManager {
  public final Context context;
  public final TripRegistry registry;
  public final Map markersById;
  public final Map tripIdsByMarker;
  public Bitmap placeholderIcon;
  public final GoogleMap map;
  public List markers = new ArrayList<>();
  public List polylines = new ArrayList<>();
  public boolean boundsFitted;
  public Polyline routePolyline;
  public final CameraMover cameraMover;
  public final boolean showRoute;

  public MapMarkerManager(Context context, DisplaySize displayInfo, GoogleMap map, TripRegistry registry, boolean showRoute) {
    this.context = (Context) Preconditions2.checkNotNull(context);
    this.map = (GoogleMap) Preconditions2.checkNotNull(map);
    this.registry = registry;
    this.markersById = new HashMap<>();
    this.tripIdsByMarker = new HashMap<>();
    this.cameraMover = new CameraMover(map, displayInfo);
    this.showRoute = showRoute;
  }

  public final Marker showMarker(ItineraryHeader trip) {
    Marker marker;
    String key = trip.tripId;
    // An existing marker for the trip id is reused, so repeated calls never add duplicates; its
    // position is not updated.
    if (!this.markersById.containsKey(key)) {
      MarkerOptions options = new MarkerOptions().position(toLatLng(trip));
      marker = this.map.addMarker(options);
      this.markersById.put(key, marker);
      this.tripIdsByMarker.put(marker.getId(), key);
    } else {
      marker = (Marker) this.markersById.get(key);
    }
    // Made visible on both paths, including when an existing marker is reused.
    marker.setVisible(true);
    return marker;
  }

  /**
   * Tile coordinates hold degrees times 1e7; e.g. x = 515000000 gives latitude 51.5.
   */
  public static LatLng toLatLng(ItineraryHeader trip) {
    TileIndex tile = trip.category.tileIndex;
    double lat = (double) tile.x;
    Double.isNaN(lat);
    double lng = (double) tile.y;
    Double.isNaN(lng);
    return new LatLng(lat / 1.0E7, lng / 1.0E7);
  }

  /**
   * Returns false without moving the camera when trips is empty, because
   * LatLngBounds.Builder.build() throws when no point was included.
   */
  public final boolean fitBounds(Collection trips) {
    if (trips.isEmpty()) {
      return false;
    }
    LatLngBounds.Builder builder = LatLngBounds.builder();
    for (Object obj : trips) {
      builder.include(toLatLng((ItineraryHeader) obj));
    }
    // The flag is false only for the first successful fit and true for every later one.
    this.cameraMover.fitBounds(builder.build(), this.boundsFitted);
    this.boundsFitted = true;
    return true;
  }
}
