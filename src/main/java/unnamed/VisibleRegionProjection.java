/*
 * Converts between screen pixels and geographic positions through the MapState camera, and reports
 * the visible map area for the frame rectangle given by left, top, width and height. Every method
 * reads the camera and these fields, which are all fixed at construction.
 */
package unnamed;

import android.graphics.Point;

import com.google.android.m1p.maps.model.LatLng;
import com.google.android.m1p.maps.model.LatLngBounds;
import com.google.android.m1p.maps.model.VisibleRegion;
import com.google.common.base.MoreObjects;

public final class VisibleRegionProjection implements Projection {
    public final MapState camera;
    public final int left;
    public final int top;
    public final int width;
    public final int height;

    public VisibleRegionProjection(
            MapState camera, int left, int top, int width, int height) {
        super();
        this.camera = camera;
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }

    @Override
    public LatLng fromScreenLocation(Point screenPoint) {
        ScreenPoint world = camera.screenToWorld(screenPoint.x, screenPoint.y);
        // The camera can yield no world point for a screen position, and the caller then receives
        // null instead of a LatLng.
        if (world == null) {
            return null;
        }
        return world.toLatLng();
    }

    @Override
    public Point toScreenLocation(LatLng latLng) {
        final ScreenPoint world = new ScreenPoint(latLng);
        // Only the first two entries of the returned array are used, as the screen x and y.
        final int[] screenXy = camera.worldToScreen(world.x, world.y, 0);
        return new Point(screenXy[0], screenXy[1]);
    }

    @Override
    public VisibleRegion getVisibleRegion() {
        final TileRegion frameCoords =
                camera.getTileRegion(left, top, width, height);

        // The region's corners are read in order near-left, near-right, far-right, far-left, so
        // index 3 is the far-left corner and index 2 the far-right.
        final LatLng nearLeft = frameCoords.corners[0].toLatLng();
        final LatLng nearRight = frameCoords.corners[1].toLatLng();
        final LatLng farLeft = frameCoords.corners[3].toLatLng();
        final LatLng farRight = frameCoords.corners[2].toLatLng();
        // The bounding box comes from the region's min and max points rather than from the four
        // corners.
        final Bounds frameBounds = frameCoords.getBounds();
        final LatLngBounds latLngBounds = new LatLngBounds(
                frameBounds.min.toLatLng(), frameBounds.max.toLatLng());

        return new VisibleRegion(
                nearLeft, nearRight, farLeft, farRight, latLngBounds);
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("camera", camera)
                .toString();
    }
}
