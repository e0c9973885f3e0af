package unnamed;

import com.google.android.m1p.maps.model.LatLng;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * Handler for PolylineOverlay renderers. Can build more than one renderer
 * if the line crosses the antimeridian.
 */
public final class PolylineRenderer implements OverlayLayer, PolylineHost {

    public final OverlayLayerManager rendererManager;

    public final PolylineImpl polyline;
    public float zIndex;
    public final PolylineConverter converter;

    // Shapes split at the antimeridian and their renderers.
    public final List<ScreenPolyline> convertedShapes = new ArrayList<>();
    public final List<PolylineOverlay> renderers = new ArrayList<>();

    // Buffer to hold input points when converting to a shape.
    public final List<LatLng> inputPoints = new ArrayList<>();

    /**
     * Constructor
     */
    public PolylineRenderer(OverlayLayerManager rendererManager, PolylineImpl polyline) {
        this(rendererManager, polyline, PolylineConverter.INSTANCE);
    }

    /**
     * Constructor
     */
    private PolylineRenderer(OverlayLayerManager rendererManager, PolylineImpl polyline, PolylineConverter converter) {
        this.rendererManager = Preconditions.checkNotNull(rendererManager, "OverlayRendererManager cannot be null.");
        this.polyline = Preconditions.checkNotNull(polyline, "PolylineImpl cannot be null.");
        this.converter = Preconditions.checkNotNull(converter, "PolylineConverter cannot be null.");

        // Initialize the polyline, using the data we have.
        rebuildShapes();
        // These calls reach only renderers that rebuildShapes has already created.
        updateStrokeColor();
        updateStrokeWidth();
        updateStartCap();
        updateEndCap();
        updateStrokeJoint();
        updatePattern();
        updateZIndex();
        rendererManager.invalidate();
    }

    @Override
    public void notifyPropertyUpdated(int propertyId) {
        // Only id 0 rebuilds shapes. Ids not listed, including 1, 2 and 5 that PolygonOverlay
        // accepts, throw. Ids 6 and 12 only request a redraw.
        switch (propertyId) {
            case 0:
                rebuildShapes();
                break;

            case 3:
                updateStrokeWidth();
                break;

            case 4:
                updateStrokeColor();
                break;

            case 8:
                updateStartCap();
                break;

            case 9:
                updateEndCap();
                break;

            case 6:
            case 12:
                break;

            case 7:
                updateZIndex();
                break;

            case 11:
                updatePattern();
                break;

            case 10:
                updateStrokeJoint();
                break;

            default:
                throw new IllegalArgumentException("Invalid notifyPropertyUpdated(" + propertyId + ")");
        }

        // Request a redraw
        rendererManager.invalidate();
    }

    /**
     * Remove the polyline overlay layer from the map renderer.
     */
    @Override
    public void remove() {
        // Same sequence as PolygonOverlay.remove: the layer is removed under the manager's lock,
        // and the redraw is requested after it is released.
        synchronized (rendererManager) {
            rendererManager.removeLayer(this);
        }

        // Request a redraw of the map
        rendererManager.invalidate();
    }

    @Override
    public synchronized void onSurfaceChanged(GlContext gl, Viewport boundsData) {
        // No-op
    }

    /**
     * Prepares the renderers for the new viewport, if the polyline is visible.
     */
    @Override
    public synchronized void onViewportChanged(MapState mapState, GlContext gl) {
        if (polyline == null || !polyline.isVisible())
            return;

        for (PolylineOverlay renderer : renderers) {
            renderer.prepareForDraw(mapState, gl);
        }
    }

    /**
     * Draws the polyline to the map, if it is visible.
     */
    @Override
    public synchronized void draw(GlContext gl, MapState mapState, RenderParams renderParams) {
        if (polyline == null || !polyline.isVisible())
            return;

        for (PolylineOverlay renderer : renderers) {
            renderer.draw(gl, mapState, renderParams);
        }
    }

    /**
     * Test whether a tap event hits this polyline.
     *
     * @param x        the finger X position.
     * @param y        the finger Y position.
     * @param cursor   the world position of the pointer.
     * @param mapState the map viewport.
     * @return true if the tap registered a hit
     */
    @Override
    public boolean hitTest(float x, float y, ScreenPoint cursor, MapState mapState) {
        if (!polyline.isClickable())
            return false;

        final Quad bounds = OverlayLayerManager.computeTapBounds(x, y, mapState);
        boolean tapHit = false;
        boolean helperBoundsBeyondAntiMeridian =
                bounds.bounds.max.isBeyondAntimeridian() || bounds.bounds.min.isBeyondAntimeridian();
        if (helperBoundsBeyondAntiMeridian) {
            ScreenPoint[] renormCorners = new ScreenPoint[bounds.corners.length];
            for (int i = 0; i < renormCorners.length; ++i) {
                renormCorners[i] = new ScreenPoint(bounds.corners[i]);
            }
            // Also test a copy of the tap area shifted by one world width.
            final int dx;
            // Shapes are split at the antimeridian, so a tap area crossing it is also tested one
            // world width over. Example: max.x = 536870950 shifts by -1073741824 to -536870874.
            // Corners are copied first, so bounds stays unshifted.
            if (bounds.bounds.max.x > 536870912) {
                dx = -1073741824;
            } else if (bounds.bounds.min.x < -536870912) {
                dx = 1073741824;
            } else {
                dx = 0;
            }
            final Quad renormBounds;
            // With no shift, the same area is simply tested twice.
            if (dx == 0) {
                renormBounds = bounds;
            } else {
                for (ScreenPoint renormCorner : renormCorners) {
                    renormCorner.x += dx;
                }
                renormBounds = new Quad(renormCorners);
            }
            for (ScreenPolyline firstPassShape : convertedShapes) {
                if (firstPassShape.intersects(bounds) || firstPassShape.intersects(renormBounds)) {
                    tapHit = true;
                    break;
                }
            }
        } else {
            for (ScreenPolyline firstPassShape : convertedShapes) {
                if (firstPassShape.intersects(bounds)) {
                    tapHit = true;
                    break;
                }
            }
        }

        if (tapHit) {
            polyline.onTapped();
        }

        return tapHit;
    }

    /**
     * Builds a new set of shapes to split the list of points at the antimeridian.
     */
    private synchronized void rebuildShapes() {
        // inputPoints is a reused buffer handed to the polyline and then split. convertedShapes
        // and renderers are cleared and refilled in place, never replaced.
        polyline.setPoints( inputPoints);

        PolylineConverter.splitAtAntimeridian(inputPoints, convertedShapes);

        // Renderers are built with the current polyline values, caps included, so a rebuild needs
        // no separate update calls.
        PolylineConverter.buildRenderers(
                convertedShapes,
                polyline.getWidth(),
                polyline.getColor(),
                polyline.getStartCap(),
                polyline.getEndCap(),
                polyline.getPatternPhase(),
                polyline.getPattern(),
                renderers);
    }

    /**
     * Methods touching renderers lock this, the same lock held by draw, onViewportChanged and
     * isReady, so a rebuild never runs in the middle of a draw.
     */
    private synchronized void updateStrokeWidth () {
        for (PolylineOverlay renderer : renderers) {
            renderer.setLineWidth(polyline.getWidth());
        }
    }

    private synchronized void updateStrokeColor () {
        for (PolylineOverlay renderer : renderers) {
            renderer.setColor(ColorUtil.toArgb(polyline.getColor()));
        }
    }

    private synchronized void updateStartCap() {
        applyStartCap(renderers, polyline.getStartCap());
    }

    /**
     * This method is static so PolylineConverter.buildRenderers can reuse it. With an empty list
     * there is nothing to cap.
     */
    static void applyStartCap(List<PolylineOverlay> renderers, CapOptions startCap) {
        if (renderers.isEmpty()) {
            return;
        }

        // Only the first renderer carries the start cap.
        PolylineOverlay firstRenderer = renderers.get(0);

        // Type 3 carries a bitmap and its reference width. Every other type clears any bitmap left
        // from an earlier cap.
        firstRenderer.setStartCap(startCap.style.getType());
        if (startCap.style.getType() == 3) {
            firstRenderer.setStartBitmap(
                    startCap.bitmap, startCap.style.getBitmapRefWidth());
        } else {
            firstRenderer.clearStartBitmap();
        }
    }

    private synchronized void updateEndCap() {
        applyEndCap(renderers, polyline.getEndCap());
    }

    /**
     * This mirrors applyStartCap on the last renderer. With a single renderer, both caps land on
     * it.
     */
    static void applyEndCap(List<PolylineOverlay> renderers, CapOptions endCap) {
        if (renderers.isEmpty()) {
            return;
        }

        // Only the last renderer carries the end cap.
        final PolylineOverlay lastRenderer = renderers.get(renderers.size() - 1);
        lastRenderer.setEndCap(endCap.style.getType());
        if (endCap.style.getType() == 3) {
            lastRenderer.setEndBitmap(
                    endCap.bitmap, endCap.style.getBitmapRefWidth());
        } else {
            lastRenderer.clearEndBitmap();
        }
    }

    private synchronized void updateStrokeJoint () {
        for (PolylineOverlay renderer : renderers) {
            renderer.setPatternPhase(polyline.getPatternPhase());
        }
    }

    private synchronized void updatePattern () {
        for (PolylineOverlay renderer : renderers) {
            renderer.setPattern(polyline.getPattern());
        }
    }

    /**
     * Update the Z-Index of the polyline object and re-sort the layers of the renderer manager.
     */
    private void updateZIndex() {
        // Unlike PolygonOverlay.updateZIndex, this method also requests a redraw itself.
        synchronized (rendererManager) {
            this.zIndex = polyline.getZIndex();
            rendererManager.sortLayers();
        }

        // Request a redraw of the map
        rendererManager.invalidate();
    }

    /**
     * Returns true if the polyline is hidden or all of its renderers are ready.
     */
    @Override
    public synchronized boolean isReady() {
        // A hidden polyline counts as ready. A visible one needs every piece ready, and an empty
        // renderer list counts as ready.
        if (polyline == null || !polyline.isVisible())
            return true;

        for (PolylineOverlay renderer : renderers) {
            if (!renderer.isReady()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns the identifier of the underlying polyline.
     */
    @Override
    public String getId() {
        return polyline.getId();
    }

    /**
     * Returns the Z-index of the overlay.
     */
    @Override
    public float getZIndex() {
        // This is a cached copy, refreshed only by updateZIndex.
        return zIndex;
    }

    @Override
    public void onEndFrame(boolean frameRendered) {
    }

    @Override
    public void onRelease() {
    }

    @Override
    public void onStateChanged(int propertyId) {
    }

    @Override
    public void onRecycle() {
    }

    @Override
    public void onRemoved() {
    }
}
