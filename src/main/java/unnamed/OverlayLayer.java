package unnamed;

/**
 * Contract for layers held by OverlayLayerManager. All callbacks come from the manager, mostly
 * under its lock.
 */
interface OverlayLayer {

    public void onViewportChanged(MapState mapState, GlContext gl);

    public void onSurfaceChanged(GlContext gl, Viewport viewport);

    /**
     * Draws this overlay onto the map.
     */
    public void draw(GlContext gl, MapState viewport, RenderParams params);

    public void onEndFrame(boolean hasMoved);

    /**
     * Tests whether a tap hits this overlay.
     *
     * @param x x coordinate of click in screen space
     * @param y y coordinate of click in screen space
     * @param p map point of click location
     * @param viewport state of view
     *
     * @return if the tap hit this overlay
     */
    public boolean hitTest(float x, float y, ScreenPoint p, MapState viewport);

    /**
     * Releases resources tied to the GL surface.
     */
    public void onRelease();

    /**
     * Receives the manager's onPropertyUpdated ids.
     */
    public void onStateChanged(int state);

    /**
     * Called when the GL surface is lost.
     */
    public void onRecycle();

    /**
     * The manager is ready only when every layer returns true.
     */
    public boolean isReady();

    /**
     * Called after this overlay was removed from its manager.
     */
    public void onRemoved();

    /**
     * Gets the ID of this Overlay.
     */
    public String getId();

    /**
     * Overlays with a higher zIndex are drawn on top of ones with lower zIndex.
     */
    public float getZIndex();
}
