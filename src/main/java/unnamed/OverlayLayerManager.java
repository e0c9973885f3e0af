/*
 * Keeps the map's drawable layers (polygons, polylines, ground and vector overlays) in one list
 * sorted by a z-index comparator. It passes the map's surface, frame and property callbacks to
 * every layer under this object's monitor. Each add method builds a layer that refers back to this
 * manager and hands it to addLayer, which inserts and resorts it. If a GL surface already exists,
 * addLayer also gives the new layer the stored context and viewport. Drawing walks the list in
 * order with GL state saved around each layer; tap handling walks it in reverse and stops at the
 * first hit.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

public final class OverlayLayerManager extends Overlay
        implements SurfaceListener, OverlayContainer {

    /**
     * Returned unchanged by getRenderType.
     */
    public static final RenderType defaultStyle = RenderType.DESATURATE;

    /**
     * Used by sortLayers; Collections.sort is stable, so layers with equal z-index keep their
     * insertion order.
     */
    public static final Comparator<OverlayLayer> zOrderComparator = new ZIndexComparator();

    public final MapHost mapView;
    public final ContextManager resources;
    public final ScheduledExecutorService executor;
    public final ZoomTableManager renderer;
    // gl is non-null after a surface is created.
    public GlContext gl;
    /**
     * Stored with gl so that layers added later can be given the current surface.
     */
    public Viewport viewport;
    /**
     * The set answers membership in removeLayer; the list holds the same layers in drawing order.
     */
    public final Set<OverlayLayer> overlaySet = new HashSet<OverlayLayer>();
    public final List<OverlayLayer> overlayList = new ArrayList<OverlayLayer>();

    public OverlayLayerManager(
            MapHost mapView,
            ContextManager resources,
            ScheduledExecutorService executor,
            ZoomTableManager renderer) {
        this.mapView = mapView;
        this.resources = resources;
        this.executor = executor;
        mapView.registerListener(this);
        this.renderer = renderer;
    }

    @Override
    public synchronized void onSurfaceChanged(GlContext glContext, Viewport viewport) {
        // Cached before forwarding, so addLayer can replay this call for layers added after the
        // surface exists.
        gl = glContext;
        this.viewport = viewport;
        for (OverlayLayer overlayLayer : overlayList) {
            overlayLayer.onSurfaceChanged(gl, this.viewport);
        }
    }

    @Override
    public synchronized void onSurfaceDestroyed(GlContext glContext) {
        for (OverlayLayer overlayLayer : overlayList) {
            overlayLayer.onRelease();
        }
    }

    @Override
    public synchronized void onEndFrame(boolean hasMoved) {
        for (OverlayLayer overlayLayer : overlayList) {
            overlayLayer.onEndFrame(hasMoved);
        }
    }

    @Override
    public synchronized void onSurfaceLost() {
        for (OverlayLayer overlayLayer : overlayList) {
            overlayLayer.onRecycle();
        }
    }

    @Override
    public synchronized void onPropertyUpdated(int propId) {
        for (OverlayLayer overlayLayer : overlayList) {
            overlayLayer.onStateChanged(propId);
        }
    }

    final void invalidate() {
        mapView.invalidate();
    }


    // OverlayContainer Methods
    /////////////////////////
    @Override
    public PolygonHost addPolygon(PolyModel options) {
        PolygonOverlay overlay = new PolygonOverlay(this, options);
        addLayer(overlay);
        return overlay;
    }

    @Override
    public PolygonHost addTileOverlay(TileOptions options) {
        PolygonOverlay overlay = new PolygonOverlay(this, options);
        addLayer(overlay);
        return overlay;
    }

    @Override
    public PolylineHost addPolyline(PolylineImpl options) {
        PolylineRenderer overlay = new PolylineRenderer(this, options);
        addLayer(overlay);
        return overlay;
    }

    @Override
    public GroundOverlayHandle addGroundOverlay(GroundOverlayOptions options) {
        OverlayRenderer overlay = new OverlayRenderer(this, options);
        addLayer(overlay);
        return overlay;
    }

    @Override
    public VectorHandle addVectorOverlay(VectorOptions vectorOverlayOptions) {
        // The vector overlay receives the display size in pixels plus the shared executor and
        // renderer.
        VectorOverlay vectorOverlay = VectorOverlay.create(vectorOverlayOptions,
                resources.getDisplayMetrics().widthPixels,
                resources.getDisplayMetrics().heightPixels,
                this,
                executor, renderer);
        addLayer(vectorOverlay);
        return vectorOverlay;
    }

    private void addLayer(OverlayLayer overlayLayer) {
        synchronized (this) {
            overlaySet.add(overlayLayer);
            overlayList.add(overlayLayer);
            // Sorting inside the lock keeps the list ordered for a draw, which iterates under the
            // same lock.
            sortLayers();
            // Without this, a layer added after the surface exists would not get onSurfaceChanged
            // until the next surface change.
            if (gl != null) {
                overlayLayer.onSurfaceChanged(gl, viewport);
            }
        }
        // Called outside the lock; sortLayers has already invalidated once.
        invalidate();
    }

    final synchronized void removeLayer(OverlayLayer overlayLayer) {
        // Unknown or already removed layers are ignored, so onRemoved runs at most once per
        // addition.
        if (!overlaySet.contains(overlayLayer)) {
            return;
        }
        overlayList.remove(overlayLayer);
        overlaySet.remove(overlayLayer);
        // Does not invalidate; callers such as OverlayRenderer.unregister do that themselves.
        overlayLayer.onRemoved();
    }

    final void sortLayers() {
        // Not synchronized itself; callers hold this manager's lock, as addLayer and
        // OverlayRenderer.updateZIndexFromModel do.
        Collections.sort(overlayList, zOrderComparator);
        invalidate();
    }

    // Overlay Methods
    ///////////////////////

    @Override
    public synchronized boolean prepareForDraw(MapState mapState, GlContext gl) {
        for (OverlayLayer layer : overlayList) {
            layer.onViewportChanged(mapState, gl);
        }
        // Always reports ready to draw, whatever the layers do.
        return true;
    }

    @Override
    public synchronized void draw(GlContext gl, MapState mapState, RenderParams params) {
        for (OverlayLayer overlayLayer : overlayList) {
            // Each layer starts from the state saved here, so it cannot leak GL state into the
            // next layer.
            gl.pushState();
            overlayLayer.draw(gl, mapState, params);
            gl.popState();
        }
    }

    @Override
    public RenderType getRenderType() {
        return defaultStyle;
    }

    @Override
    public synchronized boolean onDragStart(float pixelScreenX, float pixelScreenY, ScreenPoint mapPoint,
            MapState viewport) {
        // Stops at the first layer, from the topmost z order down, that reports a hit.
        for (OverlayLayer overlayLayer : ImmutableList.copyOf(overlayList).reverse()) {
            // Runs over a reversed snapshot of the list, so a hit handler that adds or removes
            // layers does not disturb this loop.
            if (overlayLayer.hitTest(pixelScreenX, pixelScreenY, mapPoint, viewport)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public synchronized boolean isReady() {
        // Ready only when every layer is ready; with no layers it returns true.
        for (OverlayLayer overlayLayer : overlayList) {
            if (!overlayLayer.isReady()) {
                return false;
            }
        }
        return true;
    }

    // Static Methods
    //////////////////////
    public static Quad computeTapBounds(float x, float y, MapState viewport) {
        // The half-width of the tap box is 15 times the view's pixel scale. With pixelScale 2, a
        // tap at (100, 200) gives x 70 to 130 and y 170 to 230, which are passed to toQuad.
        float verticalPixelCircumference = viewport.pixelScale * 15;
        return viewport.toQuad(
                x - verticalPixelCircumference,
                x + verticalPixelCircumference,
                y - verticalPixelCircumference,
                y + verticalPixelCircumference);
    }

    @Override
    public boolean isRotateEnabled() {
        return false;
    }

    @Override
    public boolean isTiltEnabled() {
        return false;
    }

}
