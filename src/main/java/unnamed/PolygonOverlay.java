package unnamed;

import com.google.android.m1p.maps.model.LatLng;
import com.google.android.m1p.maps.model.PatternItem;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Overlay layer for a polygon.
 *
 * <p>Keeps the polygon renderer in sync with the underlying PolyModel.
 */
public class PolygonOverlay implements OverlayLayer, PolygonHost {
    public static final String TAG = PolygonOverlay.class.getSimpleName();

    public final OverlayLayerManager rendererManager;
    public final PolyModel model;
    public float zIndex;

    // Input data
    public final List<LatLng> outerPoints = new ArrayList<>();
    public ScreenPolyline outerRing;
    public final List<List<LatLng>> holePoints = new ArrayList<>();
    public List<ScreenPolyline> holes;

    // Rendering layer (built from input data)
    public PolylineLayer polygonRenderer;

    // Surface parameters last passed to onSurfaceChanged.
    public GlContext gl;
    public Viewport viewState;

    /**
     * Constructor
     */
    public PolygonOverlay(OverlayLayerManager rendererManager, PolyModel model) {
        this.rendererManager = Preconditions.checkNotNull(rendererManager, "OverlayRendererManager cannot be null.");
        this.model = Preconditions.checkNotNull(model, "PolyModel cannot be null.");

        // Build the renderer first: every update method below reads polygonRenderer, so calling
        // one before rebuildPolygon would fail. The update calls then re-apply values the new
        // renderer was already built with.
        rebuildPolygon();
        updateFillColor();
        updateStrokeColor();
        updateStrokeWidth();
        updateStrokeJoint();
        updatePattern();
        updateZIndex();
        rendererManager.invalidate();
    }

    @Override
    public void notifyPropertyUpdated(int propertyId) {
        // Ids 0, 1 and 2 rebuild the whole renderer, which also picks up every stroke, fill and
        // pattern value. Ids 6 and 12 change nothing here but still reach the redraw below. Any id
        // not listed throws.
        switch (propertyId) {
            case 0:
            case 1:
            case 2:
                rebuildPolygon();
                break;

            case 3:
                updateStrokeWidth();
                break;

            case 4:
                updateStrokeColor();
                break;

            case 5:
                updateFillColor();
                break;

            case 7:
                updateZIndex();
                break;

            case 6:
            case 12:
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
     * Remove the polygon overlay layer from the map renderer.
     */
    @Override
    public void remove() {
        // Removal runs under the manager's lock, the same lock updateZIndex holds while
        // re-sorting. The redraw is requested after the lock is released.
        synchronized (rendererManager) {
            rendererManager.removeLayer(this);
        }

        // Request a redraw of the map
        rendererManager.invalidate();
    }

    /**
     * Rebuild the interior and outline of the polygon from the current PolyModel.
     * The caller is expected to invalidate the renderer manager to trigger a redraw.
     */
    private void rebuildPolygon() {
        // holes gets a fresh list on every rebuild; the previous list is dropped, never cleared.
        // holePoints is refilled by the model in place.
        model.fillOuterPoints(outerPoints);
        outerRing = buildShape(outerPoints);

        holes = new ArrayList<>();
        model.fillHolePoints(holePoints);
        for (List<LatLng> holePoint : holePoints) {
            holes.add(buildShape(holePoint));
        }

        // The renderer is replaced rather than updated, so it takes every current model value when
        // it is constructed.
        polygonRenderer = new PolylineLayer(
                outerRing, holes,
                model.getStrokeWidth(),
                ColorUtil.toArgb(model.getStrokeColor()),
                model.getPatternPhase(), model.getPattern(),
                ColorUtil.toArgb(model.getFillColor()),
                model.getStrokeJoint(),
                true);

        // set surface parameters if available
        if (gl != null && viewState != null) {
            // A replacement renderer gets the surface parameters last stored by onSurfaceChanged.
            // Before the first surface change both are null and this step is skipped.
            polygonRenderer.onSurfaceChanged(gl, viewState);
        }
    }

    /**
     * Create a shape from the input data set.
     */
    private static ScreenPolyline buildShape(List<LatLng> inputPoints) {
        // Convert LatLng values to ScreenPoints, creating a polygon shape.
        final PolylineBuilder builder = new PolylineBuilder();
        for (LatLng inputPoint : inputPoints) {
            builder.addPoint(new ScreenPoint(inputPoint));
        }
        final ScreenPolyline shape = builder.build();

        // The winding is computed on a wrapped copy of the shape.
        final ScreenPolyline wrappedPoints = shape.wrapAt(shape.getHeading());

        // Check if we need to rewind the list of points.
        final int n = wrappedPoints.coords.length / 2;
        // Shoelace sum: area ends as twice the signed area. Products are taken in long because
        // coordinates near ±2^29 multiply to about 2^58, past int range. Example: the open square
        // (0,0),(2,0),(2,2),(0,2) sums to 0+4+4+0 = 8.
        long area = 0L;
        for (int i = 0; i < n - 1; ++i) {
            final ScreenPoint prev = wrappedPoints.getPoint(i);
            final ScreenPoint next = wrappedPoints.getPoint(i + 1);
            area += (long) prev.x * next.y - (long) next.x * prev.y;
        }

        // An open ring still needs the term for the segment from the last point back to the first.
        // Closed rings skip it.
        if (!wrappedPoints.isClosed()) {
            final ScreenPoint prev = wrappedPoints.getLastPoint();
            final ScreenPoint next = wrappedPoints.getPoint(0);
            area += (long) prev.x * next.y - (long) next.x * prev.y;
        }

        // Polygon is wound properly
        if (area > 0L)
            return shape;

        // Polygon is not wound properly; reverse it.
        final int[] inputCoords = shape.coords;
        // Only a positive sum keeps the shape as built. A zero sum, as from fewer than three
        // distinct points, is reversed as well. Points move as (x, y) pairs: [x0,y0,x1,y1,x2,y2]
        // becomes [x2,y2,x1,y1,x0,y0]. The unwrapped coords are reversed, although the winding was
        // measured on the wrapped copy.
        final int[] outputCoords = new int[inputCoords.length];
        for (int i = 0; i < inputCoords.length; i += 2) {
            final int srcIndex = inputCoords.length - i;
            outputCoords[i] = inputCoords[srcIndex - 2];
            outputCoords[i + 1] = inputCoords[srcIndex - 1];
        }
        return new ScreenPolyline(outputCoords);
    }

    private void updateFillColor() {
        final PolylineLayer renderer = this.polygonRenderer;
        final int fillColor = ColorUtil.toArgb(model.getFillColor());
        // Lock order is fillColorLock, then fillMeshLock. Any code taking both must nest them the
        // same way. The cached mesh is dropped only when the color goes from transparent to
        // non-transparent; every other color change keeps it.
        synchronized (renderer.stateLock) {
            // Reset the cached fill geometry so that it is rebuilt.
            if (PolylineLayer.isTransparent(renderer.color) && !PolylineLayer.isTransparent(fillColor)) {
                synchronized (renderer.lock) {
                    renderer.mesh = Mesh.EMPTY;
                    renderer.tessellated = true;
                }
                renderer.rebuildRequested = true;
            }
            renderer.color = fillColor;
        }
    }

    private void updateStrokeWidth() {
        final PolylineLayer renderer = this.polygonRenderer;
        final float strokeWidth = model.getStrokeWidth();
        // Stroke renderers are guarded by locking the strokeRenderers list itself. The same holds
        // for the other stroke updates below.
        synchronized (renderer.layers) {
            for (PolylineOverlay stroke : renderer.layers) {
                stroke.setLineWidth(strokeWidth);
            }
        }
    }

    private void updateStrokeColor() {
        final PolylineLayer renderer = this.polygonRenderer;
        final int strokeColor = ColorUtil.toArgb(model.getStrokeColor());
        synchronized (renderer.layers) {
            for (PolylineOverlay stroke : renderer.layers) {
                stroke.setColor(strokeColor);
            }
        }
    }

    private void updateStrokeJoint() {
        final PolylineLayer renderer = this.polygonRenderer;
        final int patternPhase = model.getPatternPhase();
        synchronized (renderer.layers) {
            for (PolylineOverlay stroke : renderer.layers) {
                stroke.setPatternPhase(patternPhase);
            }
        }
    }

    private void updatePattern() {
        final PolylineLayer renderer = this.polygonRenderer;
        final PatternItem[] pattern = model.getPattern();
        synchronized (renderer.layers) {
            for (PolylineOverlay stroke : renderer.layers) {
                stroke.setPattern(pattern);
            }
        }
    }

    /**
     * Update the Z-Index of this layer and re-sort the layers of the renderer manager.
     */
    private void updateZIndex() {
        // zIndex is written under the manager's lock before sortLayers runs, so the re-sort sees
        // the new value. This method requests no redraw; its callers do.
        synchronized (rendererManager) {
            this.zIndex = model.getZIndex();
            rendererManager.sortLayers();
        }
    }

    /**
     * Handles changes to the dimensions of the map view.
     *
     * @param gl       the rendering context.
     * @param newState new parameters for the map view.
     */
    @Override
    public synchronized void onSurfaceChanged(GlContext gl, Viewport newState) {
        // Both values are stored so rebuildPolygon can pass them to a replacement renderer.
        this.gl = gl;
        this.viewState = newState;
        polygonRenderer.onSurfaceChanged(gl, newState);
    }

    /**
     * Handles changes to the map viewport.
     *
     * @param mapState the map viewport.
     * @param gl       the rendering context.
     */
    @Override
    public synchronized void onViewportChanged(MapState mapState, GlContext gl) {
        // Hidden polygons skip viewport preparation, as draw skips drawing.
        if (model == null || !model.isVisible())
            return;

        polygonRenderer.onPrepare(mapState, gl);
    }

    /**
     * Draws the polygon to the map.
     *
     * @param gl  the rendering context.
     * @param mapState the map viewport.
     * @param renderParams the parameters used to paint a frame.
     */
    @Override
    public synchronized void draw(GlContext gl, MapState mapState, RenderParams renderParams) {
        if (model == null || !model.isVisible())
            return;

        polygonRenderer.draw(gl, mapState, renderParams);
    }

    /**
     * Test whether a tap event hits the area of this polygon.
     *
     * @param x        the finger X position.
     * @param y        the finger Y position
     * @param cursor   the world position of the pointer.
     * @param mapState the map viewport.
     * @return true if the tap registered a hit, or false
     */
    @Override
    public boolean hitTest(float x, float y, ScreenPoint cursor, MapState mapState) {
        if (!model.isClickable())
            return false;

        // Check if the tap falls inside the outer perimeter but outside any holes.
        boolean isTapInside = outerRing.contains(cursor);
        if (isTapInside) {
            for (ScreenPolyline hole : holes) {
                if (hole.contains(cursor)) {
                    isTapInside = false;
                    break;
                }
            }
        }

        // A tap inside a hole still hits when the tap area touches the outer ring. Hole edges are
        // never tested against the tap area.
        if (isTapInside || outerRing.intersects(OverlayLayerManager.computeTapBounds(x, y, mapState))) {
            model.onTapped();
            return true;
        }

        return false;
    }

    /** Returns true if the polygon is hidden or its renderer is ready. */
    @Override
    public synchronized boolean isReady() {
        // A hidden polygon counts as ready, so it never holds back readiness.
        return model == null || !model.isVisible() || polygonRenderer.isReady();
    }

    @Override
    public void onEndFrame(boolean frameRendered) { }

    @Override
    public void onStateChanged(int propertyId) { }

    @Override
    public void onRelease() { }

    @Override
    public void onRecycle() { }

    @Override
    public void onRemoved() {}

    /** Returns the identifier of the underlying model. */
    @Override
    public String getId() {
        return model.getId();
    }

    /** Returns the Z-index of the overlay. */
    @Override
    public float getZIndex() {
        // This is a cached copy, refreshed only by updateZIndex.
        return zIndex;
    }
}
