package unnamed;

import android.graphics.Bitmap;

import com.google.android.m1p.maps.model.LatLngBounds;

/**
 * The state of an image laid on the map, read by its OverlayRenderer: the area it covers, the
 * point of the image (anchor, fractions of its size) that turns with the bearing, the image, its
 * opacity, z-index, visibility and whether taps reach it. Taps are handed to clickHandler on the
 * thread threadChecker expects.
 */
public final class GroundOverlayOptions {
  /** Told when a tap hits the image. */
  public interface ClickHandler {
    void onGroundOverlayClick(GroundOverlayOptions overlay);
  }

  public final String id;
  public final LatLngBounds bounds;
  public final float anchorU;
  public final float anchorV;
  public final float bearing;
  public final Bitmap image;
  public final float alpha;
  public final float zIndex;
  public final boolean visible;
  public final boolean clickable;
  public final MainThreadChecker threadChecker;
  public final ClickHandler clickHandler;

  public GroundOverlayOptions(String id, LatLngBounds bounds, float anchorU, float anchorV,
      float bearing, Bitmap image, float alpha, float zIndex, boolean visible, boolean clickable,
      MainThreadChecker threadChecker, ClickHandler clickHandler) {
    this.id = id;
    this.bounds = bounds;
    this.anchorU = anchorU;
    this.anchorV = anchorV;
    this.bearing = bearing;
    this.image = image;
    this.alpha = alpha;
    this.zIndex = zIndex;
    this.visible = visible;
    this.clickable = clickable;
    this.threadChecker = threadChecker;
    this.clickHandler = clickHandler;
  }

  public final String getId() {
    return id;
  }

  public final LatLngBounds getBounds() {
    return bounds;
  }

  public final float getAnchorU() {
    return anchorU;
  }

  public final float getAnchorV() {
    return anchorV;
  }

  public final float getBearing() {
    return bearing;
  }

  public final Bitmap getImage() {
    return image;
  }

  public final float getAlpha() {
    return alpha;
  }

  public final float getZIndex() {
    return zIndex;
  }

  public final boolean isVisible() {
    return visible;
  }

  public final boolean isClickable() {
    return clickable;
  }
}
