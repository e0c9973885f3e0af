package com.google.android.m1p.maps;

import com.google.android.m1p.maps.model.CameraPosition;
import com.google.android.m1p.maps.model.LatLng;
import com.google.android.m1p.maps.model.LatLngBounds;

import unnamed.AngleUtil;
import unnamed.ScreenPoint;

/**
 * A camera change made by CameraUpdateFactory. The map resolves it against the current camera and
 * the size of the view when it is applied.
 */
public final class CameraUpdate {
  static final int NEW_CAMERA_POSITION = 0;
  static final int NEW_LAT_LNG = 1;
  static final int NEW_LAT_LNG_ZOOM = 2;
  static final int NEW_LAT_LNG_BOUNDS = 3;

  /** The zoom range the map can show. */
  static final float MIN_ZOOM = 2.0f;
  static final float MAX_ZOOM = 21.0f;

  final int kind;
  final CameraPosition cameraPosition;
  final LatLng latLng;
  final float zoom;
  final LatLngBounds bounds;
  final int padding;

  CameraUpdate(int kind, CameraPosition cameraPosition, LatLng latLng, float zoom,
      LatLngBounds bounds, int padding) {
    this.kind = kind;
    this.cameraPosition = cameraPosition;
    this.latLng = latLng;
    this.zoom = zoom;
    this.bounds = bounds;
    this.padding = padding;
  }

  /** Whether the update needs the size of the view, which is known only after layout. */
  final boolean needsViewSize() {
    return kind == NEW_LAT_LNG_BOUNDS;
  }

  /**
   * The camera this update gives, from the current one, for a view of width by height pixels
   * (the area inside the map padding) with the given pixel density.
   */
  final CameraPosition resolve(CameraPosition current, int width, int height, float density) {
    switch (kind) {
      case NEW_CAMERA_POSITION:
        return cameraPosition;
      case NEW_LAT_LNG:
        return new CameraPosition(latLng, current.zoom, current.tilt, current.bearing);
      case NEW_LAT_LNG_ZOOM:
        return new CameraPosition(latLng, zoom, current.tilt, current.bearing);
      case NEW_LAT_LNG_BOUNDS:
        return fitBounds(width, height, density);
      default:
        throw new IllegalStateException("Unknown camera update " + kind);
    }
  }

  /**
   * Centres the bounds, north up and untilted, at the largest zoom at which they fit within the
   * view less the padding on each side.
   */
  private CameraPosition fitBounds(int width, int height, float density) {
    ScreenPoint southwest = new ScreenPoint(bounds.southwest);
    ScreenPoint northeast = new ScreenPoint(bounds.northeast);
    long spanX = (long) northeast.x - southwest.x;
    if (spanX < 0) {
      // The bounds cross the antimeridian.
      spanX += AngleUtil.WORLD_SIZE;
    }
    long spanY = (long) northeast.y - southwest.y;
    int availableWidth = Math.max(1, width - 2 * padding);
    int availableHeight = Math.max(1, height - 2 * padding);
    double unitsPerPixel = Math.max((double) spanX / availableWidth, (double) spanY / availableHeight);
    float fitZoom;
    if (unitsPerPixel <= 0.0) {
      fitZoom = MAX_ZOOM;
    } else {
      // A pixel covers 2^(22 - zoom) / density world units.
      fitZoom = (float) (22.0 - Math.log(unitsPerPixel * density) / Math.log(2.0));
      fitZoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, fitZoom));
    }
    ScreenPoint center = new ScreenPoint(AngleUtil.wrapX((int) (southwest.x + spanX / 2)),
        (int) (((long) southwest.y + northeast.y) / 2));
    return new CameraPosition(center.toLatLng(), fitZoom, 0.0f, 0.0f);
  }
}
