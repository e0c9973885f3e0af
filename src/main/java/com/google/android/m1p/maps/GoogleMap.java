package com.google.android.m1p.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.util.SparseArray;

import com.google.android.m1p.maps.model.BitmapDescriptor;
import com.google.android.m1p.maps.model.BitmapDescriptorFactory;
import com.google.android.m1p.maps.model.CameraPosition;
import com.google.android.m1p.maps.model.Marker;
import com.google.android.m1p.maps.model.MarkerOptions;
import com.google.android.m1p.maps.model.Polyline;
import com.google.android.m1p.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

import unnamed.CameraController;
import unnamed.WorldCameraPosition;
import unnamed.CapOptions;
import unnamed.ItemOverlay;
import unnamed.MarkerAdapter;
import unnamed.MarkerManager;
import unnamed.MapState;
import unnamed.OverlayLayerManager;
import unnamed.PolylineImpl;
import unnamed.RenderType;
import unnamed.ScreenPoint;
import unnamed.VisibleRegionProjection;

/**
 * The map of a MapView: its camera, markers and lines, and the listeners of the app. The camera is
 * the renderer's CameraController; positions given to the app are those of the middle of the area
 * inside the padding.
 */
public final class GoogleMap {
  /** Told when a marker is tapped; returning false lets the map centre on the marker. */
  public interface OnMarkerClickListener {
    boolean onMarkerClick(Marker marker);
  }

  /** The reason CameraController is given for camera changes asked for by the app. */
  static final int REASON_API = 0;
  /** How long the default centring on a tapped marker takes, in milliseconds. */
  static final int MARKER_CENTER_DURATION_MS = 300;

  public final MapView view;
  public final Context context;
  public final CameraController camera;
  public final UiSettings uiSettings = new UiSettings();
  public final List<Marker> markers = new ArrayList<>();
  public final List<Polyline> polylines = new ArrayList<>();
  /** Draws the markers: one ItemOverlay in the view's renderer. */
  public final MarkerManager markerManager;
  /** Draws the lines, under the markers. */
  public final OverlayLayerManager overlayLayerManager;
  /** Decoded marker images by resource id. */
  public final SparseArray<Bitmap> iconCache = new SparseArray<>();
  public OnMarkerClickListener markerClickListener;
  public int paddingLeft;
  public int paddingTop;
  public int paddingRight;
  public int paddingBottom;
  public boolean networkEnabled = true;
  public boolean watermarkEnabled = true;
  public boolean myLocationEnabled;
  public ExternalCache externalCache;
  /** An update that needs the view size, held until the view is laid out. */
  public CameraUpdate pendingUpdate;
  public boolean pendingAnimated;
  public int nextMarkerId;
  public int nextPolylineId;

  GoogleMap(MapView view, CameraController camera) {
    this.view = view;
    this.context = view.getContext();
    this.camera = camera;
    this.markerManager =
        new MarkerManager(new ItemOverlay(RenderType.MARKERS, view.renderer.gestureOverlay));
    view.renderer.addOverlay(markerManager.itemOverlay);
    // This map adds no vector overlays, the only users of an executor and zoom tables.
    this.overlayLayerManager = new OverlayLayerManager(view, view.contextManager, null, null);
    view.renderer.addOverlayBelow(overlayLayerManager, markerManager.itemOverlay);
  }

  public final UiSettings getUiSettings() {
    return uiSettings;
  }

  public final CameraPosition getCameraPosition() {
    return toCameraPosition(camera.currentPosition);
  }

  public final void moveCamera(CameraUpdate update) {
    applyUpdate(update, false);
  }

  public final void animateCamera(CameraUpdate update) {
    applyUpdate(update, true);
  }

  private void applyUpdate(CameraUpdate update, boolean animated) {
    if (update.needsViewSize() && !view.hasSize()) {
      // Replaces any earlier held update: the latest one wins, as it would have without waiting.
      pendingUpdate = update;
      pendingAnimated = animated;
      return;
    }
    pendingUpdate = null;
    CameraPosition target = update.resolve(getCameraPosition(),
        view.getWidth() - paddingLeft - paddingRight, view.getHeight() - paddingTop - paddingBottom,
        view.density());
    // -1 lets the controller pick durations from the distance; 0 moves at once.
    int duration = animated ? -1 : 0;
    camera.animateTo(toCameraPosition2(target), duration, duration, REASON_API);
  }

  /** Applies an update that waited for the view size; MapView calls it after layout. */
  final void onViewSized() {
    CameraUpdate update = pendingUpdate;
    if (update != null) {
      applyUpdate(update, pendingAnimated);
    }
  }

  /** The camera state of the current frame, for the whole view. */
  final MapState frameState() {
    return new MapState(camera.currentPosition, view.getWidth(), view.getHeight(), view.density());
  }

  public final Projection getProjection() {
    return new Projection(new VisibleRegionProjection(frameState(), paddingLeft, paddingTop,
        view.getWidth() - paddingLeft - paddingRight, view.getHeight() - paddingTop - paddingBottom));
  }

  /**
   * Sets the area at the edges the map keeps clear, in pixels. The camera target stays and moves
   * to the middle of the new area.
   */
  public final void setPadding(int left, int top, int right, int bottom) {
    CameraPosition position = getCameraPosition();
    paddingLeft = left;
    paddingTop = top;
    paddingRight = right;
    paddingBottom = bottom;
    camera.animateTo(toCameraPosition2(position), 0, 0, REASON_API);
  }

  /** Half the shift of the padded area's middle from the view's middle, in pixels. */
  private float paddingShiftX() {
    return (paddingLeft - paddingRight) / 2.0f;
  }

  private float paddingShiftY() {
    return (paddingTop - paddingBottom) / 2.0f;
  }

  final WorldCameraPosition toCameraPosition2(CameraPosition position) {
    WorldCameraPosition centered = new WorldCameraPosition(new ScreenPoint(position.target), position.zoom,
        position.tilt, position.bearing, 0.0f);
    if ((paddingShiftX() == 0.0f && paddingShiftY() == 0.0f) || !view.hasSize()) {
      return centered;
    }
    // The view's middle lies opposite the padded middle, seen from the target.
    return CameraController.translate(centered,
        new MapState(centered, view.getWidth(), view.getHeight(), view.density()),
        -paddingShiftX(), -paddingShiftY());
  }

  final CameraPosition toCameraPosition(WorldCameraPosition position) {
    WorldCameraPosition target = position;
    if ((paddingShiftX() != 0.0f || paddingShiftY() != 0.0f) && view.hasSize()) {
      target = CameraController.translate(position,
          new MapState(position, view.getWidth(), view.getHeight(), view.density()),
          paddingShiftX(), paddingShiftY());
    }
    return new CameraPosition(target.getTarget().toLatLng(), position.zoom, position.tilt,
        position.bearing);
  }

  public final Marker addMarker(MarkerOptions options) {
    if (options.position == null) {
      throw new IllegalArgumentException("no position in marker options");
    }
    unnamed.MarkerOptions state = new unnamed.MarkerOptions("m" + nextMarkerId++, options.position,
        loadIcon(options.icon));
    state.anchorU = options.anchorU;
    state.anchorV = options.anchorV;
    state.zIndex = options.zIndex;
    state.visible = options.visible;
    Marker marker = new Marker(state, this);
    MarkerAdapter adapter = new MarkerAdapter(state, markerManager);
    state.lifecycle = adapter;
    adapter.addToMap();
    adapter.onAdded();
    markers.add(marker);
    view.invalidate();
    return marker;
  }

  public final void removeMarker(Marker marker) {
    if (markers.remove(marker)) {
      if (marker.state.lifecycle != null) {
        marker.state.lifecycle.onRemoved();
        marker.state.lifecycle.removeFromMap();
        marker.state.lifecycle = null;
      }
      view.invalidate();
    }
  }

  public final Polyline addPolyline(PolylineOptions options) {
    Polyline polyline = new Polyline("pl" + nextPolylineId++, this, options);
    // The renderer splits the line where it crosses the antimeridian.
    polyline.host = overlayLayerManager.addPolyline(new PolylineImpl(polyline.id, polyline.points,
        polyline.width, polyline.color, CapOptions.BUTT, CapOptions.BUTT, 0, null, polyline.zIndex,
        polyline.visible, false, null));
    polylines.add(polyline);
    view.invalidate();
    return polyline;
  }

  public final void removePolyline(Polyline polyline) {
    if (polylines.remove(polyline)) {
      polyline.host.remove();
      view.invalidate();
    }
  }

  /** Removes every marker and line. */
  public final void clear() {
    for (Marker marker : new ArrayList<>(markers)) {
      removeMarker(marker);
    }
    for (Polyline polyline : new ArrayList<>(polylines)) {
      removePolyline(polyline);
    }
    view.invalidate();
  }

  /** The image of a descriptor; null stands for the map's default marker. */
  public final Bitmap loadIcon(BitmapDescriptor descriptor) {
    if (descriptor == null) {
      descriptor = BitmapDescriptorFactory.defaultMarker();
    }
    if (descriptor.bitmap != null) {
      return descriptor.bitmap;
    }
    Bitmap icon = iconCache.get(descriptor.resourceId);
    if (icon == null) {
      icon = descriptor.getBitmap(context);
      iconCache.put(descriptor.resourceId, icon);
    }
    return icon;
  }

  public final void setOnMarkerClickListener(OnMarkerClickListener listener) {
    markerClickListener = listener;
  }

  public final void setNetworkEnabled(boolean enabled) {
    networkEnabled = enabled;
  }

  public final void setWatermarkEnabled(boolean enabled) {
    watermarkEnabled = enabled;
  }

  /** Map data to look up before the network; null removes it. */
  public final void setExternalCache(ExternalCache cache) {
    externalCache = cache;
  }

  public final void setMyLocationEnabled(boolean enabled) {
    myLocationEnabled = enabled;
  }

  public final boolean isMyLocationEnabled() {
    return myLocationEnabled;
  }

  /**
   * A tap at the view pixel (x, y). The topmost visible marker under it gets the tap; when the
   * app's listener does not take it, the camera centres on that marker.
   */
  final boolean onTap(float x, float y) {
    Marker hit = findMarkerAt(x, y);
    if (hit == null) {
      return false;
    }
    OnMarkerClickListener listener = markerClickListener;
    if (listener == null || !listener.onMarkerClick(hit)) {
      CameraPosition current = getCameraPosition();
      camera.animateTo(toCameraPosition2(new CameraPosition(hit.getPosition(), current.zoom,
          current.tilt, current.bearing)), MARKER_CENTER_DURATION_MS, MARKER_CENTER_DURATION_MS,
          REASON_API);
    }
    return true;
  }

  final Marker findMarkerAt(float x, float y) {
    Projection projection = getProjection();
    Marker best = null;
    for (Marker marker : markers) {
      unnamed.MarkerOptions state = marker.state;
      if (!state.isVisible() || state.getBitmap() == null) {
        continue;
      }
      float left;
      float top;
      float right;
      float bottom;
      if (state.lifecycle != null) {
        if (!state.lifecycle.isInView()) {
          continue;
        }
        android.graphics.Rect rect = state.lifecycle.getScreenRect();
        left = rect.left;
        top = rect.top;
        right = rect.right;
        bottom = rect.bottom;
      } else {
        Point point = projection.toScreenLocation(state.getPosition());
        float width = state.getBitmap().getWidth() * state.getScale();
        float height = state.getBitmap().getHeight() * state.getScale();
        left = point.x - state.getAnchorU() * width;
        top = point.y - state.getAnchorV() * height;
        right = left + width;
        bottom = top + height;
      }
      // Later markers draw above earlier ones with the same z-index.
      if (x >= left && x <= right && y >= top && y <= bottom
          && (best == null || state.getZIndex() >= best.state.getZIndex())) {
        best = marker;
      }
    }
    return best;
  }
}
