/*
 * Base class for renderable map layers. It gives no-op or fixed defaults for GL upload and unload,
 * context loss, surface changes, touch gestures, attach, detach and visibility callbacks, so a
 * subclass overrides only what it uses. getLayerType and draw are left abstract. ensureLayers
 * seeds an empty layer list with one Layer built from defaultConfig, and the createLayer helpers
 * always pass this layer as the Layer's owner.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

public abstract class AbstractLayer implements Renderable {
    protected LayerConfig defaultConfig() {
        return LayerConfig.DEFAULT;
    }

    protected final Layer createLayer(final LayerConfig config) {
        return new Layer(this, config);
    }

    protected final Layer createLayer(final LayerConfig config, final LayerFlag... flags) {
        return new Layer(this, config, flags);
    }

    protected final Layer createLayer(final LayerConfig config, final Collection inputs, final Collection outputs) {
        return new Layer(this, config, inputs, outputs);
    }

    /**
     * Adds exactly one default-configured layer only when the list is empty and returns true; a
     * non-empty list is left untouched and false is returned.
     */
    public boolean ensureLayers(final List layers) {
        if (layers.isEmpty()) {
            layers.add(createLayer(defaultConfig()));
            return true;
        }
        return false;
    }

    public abstract RenderType getLayerType();

    /**
     * May be null; isControllerActive treats a null controller the same as an inactive one, so
     * subclasses can check it without a null test.
     */
    public Controller controller;

    public void setIndex(final int index) {
    }

    @Override
    public void upload(final GlContext renderContext) {
    }

    @Override
    public void unload(final GlContext renderContext) {
    }

    public void onGlContextLost(final GlContext renderContext) {
    }

    public void onSurfaceChanged(final GlContext renderContext, final Viewport projection) {
    }

    protected boolean isControllerActive() {
        return controller != null && controller.isActive();
    }

    public boolean onTap(final float x, final float y, final MapState sceneNode) {
        return false;
    }

    public boolean onDoubleTap(final float x, final float y, final MapState sceneNode) {
        return false;
    }

    public boolean onLongPress(final float x, final float y, final MapState sceneNode) {
        return false;
    }

    public boolean onTouchDown(final float x, final float y, final ScreenPoint point, final MapState sceneNode) {
        return false;
    }

    public boolean onDrag(final float x, final float y, final ScreenPoint point, final MapState sceneNode) {
        return false;
    }

    public boolean onFling(final float x, final float y, final MapState sceneNode) {
        return false;
    }

    public void onAttach() {
    }

    public void onDetach() {
    }

    public void onVisibilityChanged(final boolean visible) {
    }

    public boolean isBlocking() {
        return false;
    }

    public boolean onPrepare(final MapState sceneNode, final GlContext renderContext) {
        return true;
    }

    @Override
    public abstract void draw(final GlContext renderContext, final MapState sceneNode, final RenderParams renderParams);

    public boolean isReady() {
        return true;
    }

    // Converts an ARGB color into 16.16 fixed-point components.
    protected static void setGlColor(final GL10 gl10, final int color) {
        // Each channel byte is masked into bits 8–15, so a byte c becomes c·256, which is c/256 in
        // 16.16. Example 0xFF804020: red (>>8) gives 0x8000 (0.5), green gives 0x4000, blue (<<8)
        // gives 0x2000, alpha (>>16) gives 0xFF00. The mask also discards sign bits that >> drags
        // in from a high alpha.
        gl10.glColor4x(color >> 8 & 0xFF00, color & 0xFF00, color << 8 & 0xFF00, color >> 16 & 0xFF00);
    }

    public boolean isInteractive() {
        return false;
    }

    public Overlay getOverlay() {
        return null;
    }
}
