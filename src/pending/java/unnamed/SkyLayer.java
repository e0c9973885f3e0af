/*
 * Draws a sky gradient above the horizon when the camera tilts close to it. onPrepare marks the
 * layer dirty, and draw rebuilds six vertices, three rows of two, only when dirty or when the
 * display mode changed; otherwise it reuses them. The rows run from the projected far edge of the
 * map up to a horizon band and then to the top. Day and night color buffers each give the first
 * two vertices the packed base color and the upper four the same color with its low byte forced to
 * 0xFF.
 */
package unnamed;

import javax.microedition.khronos.opengles.GL10;

public final class SkyLayer extends AbstractLayer
{
    /**
     * Tangents of 5° and 3°, computed once in the static block, scale the horizon band's height by
     * its distance from the eye.
     */
    public static final float tanFiveDegrees;
    public static final float tanThreeDegrees;
    public boolean dirty;
    public Vec3 sunVector;
    /**
     * Truncated scene scale, used as the vertex scale, as the top row's height and in the origin
     * transform.
     */
    public int zoomLevel;
    public MapType mapType;
    public final Vec3 leftVertex = new Vec3();
    public final Vec3 rightVertex = new Vec3();
    public final VertexBuffer vertices;
    public final ColorBuffer dayColors;
    public final ColorBuffer nightColors;
    
    public SkyLayer() {
        this.sunVector = new Vec3();
        this.zoomLevel = 1;
        this.mapType = MapType.NONE;
        this.vertices = new VertexBuffer(6);
        this.dayColors = new ColorBuffer(6);
        final int dayColor = packRgb(Config.getColorComponents(MapType.NORMAL));
        // packRgb leaves the low byte zero; the two ground-edge vertices keep it, and the four
        // upper ones get 0xFF there.
        this.dayColors.add(dayColor, 2);
        this.dayColors.add(dayColor | 0xFF, 4);
        this.nightColors = new ColorBuffer(6);
        final int nightColor = packRgb(Config.getColorComponents(MapType.NIGHT));
        this.nightColors.add(nightColor, 2);
        this.nightColors.add(nightColor | 0xFF, 4);
    }
    
    @Override
    public final LayerType getLayerType() {
        return LayerType.SKY;
    }
    
    @Override
    public final void draw(final RenderContext renderContext, final SceneNode sceneNode, final RenderParams renderParams) {
        final MapType mapType = renderParams.getDisplayMode();
        boolean changed;
        // onPrepare sets dirty, so the geometry is rebuilt whenever onPrepare has run since the
        // last draw, as well as on any mode change.
        if (this.dirty || mapType != this.mapType) {
            this.mapType = mapType;
            this.dirty = false;
            changed = true;
        }
        else {
            changed = false;
        }
        if (changed) {
            final MapType mapType2 = renderParams.getDisplayMode();
            // Cleared before the checks, so with zero tilt or the NONE and RASTER_ONLY modes the
            // size stays 0 and draw returns early.
            this.vertices.clear(renderContext);
            if (mapType2 != MapType.NONE && mapType2 != MapType.RASTER_ONLY && sceneNode.camera.tilt != 0.0f) {
                // The horizon angle less a margin of 3° in HYBRID or 5° otherwise. Example:
                // horizon 80° in normal mode gives 75°; tilt 60° with a 30° field of view reaches
                // 75°, so no sky, while tilt 62° reaches 77° and the sky is built.
                final float maxTilt = SceneNode.horizonAngle(sceneNode.getEyePosition().z) - (mapType2 == MapType.HYBRID ? 3.0f : 5.0f);
                if (!(sceneNode.camera.tilt + sceneNode.fieldOfView * 0.5f <= maxTilt)) {
                    final int scale = (int) sceneNode.scale;
                    this.zoomLevel = scale;
                    final Frustum frustum = (Frustum) sceneNode.atTilt(maxTilt).getProjectedRegion();
                    this.sunVector.set(frustum.corners[3], 0);
                    this.leftVertex.set(0, 0, 0);
                    this.rightVertex.set(frustum.corners[2], 0);
                    // rightVertex becomes relative to sunVector, which serves as the origin handed
                    // to applyOriginTransform; leftVertex is that origin itself.
                    Vec3.subtract(this.rightVertex, this.sunVector, this.rightVertex);
                    // Three rows of two vertices: ground edge, horizon band, top.
                    this.vertices.add(this.leftVertex, this.zoomLevel);
                    this.vertices.add(this.rightVertex, this.zoomLevel);
                    // Band height is the origin-to-eye distance times tan(3°) or tan(5°). Example:
                    // distance 10000 in normal mode gives about 874.
                    final int horizon = (int) (this.sunVector.distanceTo(sceneNode.getEyePosition()) * (mapType2 == MapType.HYBRID ? tanThreeDegrees : tanFiveDegrees));
                    this.leftVertex.z = horizon;
                    this.rightVertex.z = horizon;
                    this.vertices.add(this.leftVertex, this.zoomLevel);
                    this.vertices.add(this.rightVertex, this.zoomLevel);
                    this.leftVertex.z = scale;
                    this.rightVertex.z = scale;
                    this.vertices.add(this.leftVertex, this.zoomLevel);
                    this.vertices.add(this.rightVertex, this.zoomLevel);
                }
            }
        }
        if (this.vertices.size == 0) {
            return;
        }
        final GL10 gl = renderContext.gl;
        gl.glPushMatrix();
        GLUtil.applyOriginTransform(gl, sceneNode, this.sunVector, this.zoomLevel);
        renderContext.resetState();
        // Enables GL_DITHER (3024) only if state bit 0x10 is clear, then records it so later draws
        // skip the call.
        if ((renderContext.stateFlags & 0x10) == 0x0) {
            renderContext.gl.glEnable(3024);
            renderContext.setStateFlag(16, true);
        }
        // Standard alpha blending with GL_SRC_ALPHA and GL_ONE_MINUS_SRC_ALPHA.
        gl.glBlendFunc(770, 771);
        this.vertices.bind(renderContext);
        if (renderParams.getDisplayMode() == MapType.NIGHT) {
            this.nightColors.bind(renderContext);
        }
        else {
            this.dayColors.bind(renderContext);
        }
        // The six vertices as a triangle strip form four triangles: ground to band, then band to
        // top.
        gl.glDrawArrays(5, 0, this.vertices.size);
        gl.glPopMatrix();
    }
    
    @Override
    public final boolean onPrepare(final SceneNode sceneNode, final RenderContext renderContext) {
        this.dirty = true;
        return true;
    }
    
    private static int packRgb(final int[] array) {
        // Takes the high byte of each component (0–0xFF00 range) into bits 24–31, 16–23 and 8–15.
        // Example: 0x1200, 0x3400, 0x5600 gives 0x12345600.
        return ((array[0] & 0xFF00) << 16 | (array[1] & 0xFF00) << 8 | (array[2] & 0xFF00));
    }
    
    static {
        tanFiveDegrees = (float)Math.tan(Math.toRadians(5.0));
        tanThreeDegrees = (float)Math.tan(Math.toRadians(3.0));
    }
}
