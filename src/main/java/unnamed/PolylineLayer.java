/*
 * Renders a group of polylines as one triangle mesh in the layer color, plus one PolylineOverlay
 * stroke per line. onPrepare and draw decide when the visible window or scale has changed enough
 * to clip and simplify the lines into pending and start a TessellationTask thread. That task
 * publishes a new mesh and sets tessellated. draw then copies the mesh into vertex and index
 * buffers once for each world copy it overlaps before drawing the overlays. pending, mesh,
 * building, tessellated and projection are shared with that thread under lock, while color and
 * rebuildRequested are guarded by stateLock.
 */
package unnamed;

import android.graphics.Color;

import com.google.android.m1p.maps.model.PatternItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

/**
 * Draws a set of polylines as one tessellated mesh built on a background thread. It repeats the
 * mesh for world copies left and right, then draws one PolylineOverlay per line.
 */
public final class PolylineLayer extends AbstractLayer
{
    /**
     * X offsets of ±2^30, used to shift bounds or the mesh origin sideways by one world copy.
     */
    public static final ScreenPoint LEFT_BOUND;
    public static final ScreenPoint RIGHT_BOUND;
    public final List<ScreenPolyline> lines;
    public final Bounds fullBounds;
    public final List<PolylineOverlay> layers;
    /**
     * Lines that survived the last clip and simplification; the tessellation thread copies them
     * under lock.
     */
    public final List<ScreenPolyline> pending;
    public final boolean joinThread;
    public final Object lock;
    public Mesh mesh;
    /**
     * Set by the tessellation task when a new mesh is ready. needsRebuild consumes it to rebuild
     * the buffers, and isReady reports false while it is set.
     */
    public boolean tessellated;
    public Bounds lastBounds;
    public float lastZoom;
    /**
     * True from just before the tessellation thread starts until the task publishes its mesh.
     */
    public boolean building;
    public final Object stateLock;
    /**
     * One-shot request, read and cleared atomically under stateLock in onPrepare and draw, so it
     * is acted on once.
     */
    public boolean rebuildRequested;
    public DotRenderer vertexBuffer;
    public ColorBuffer indexBuffer;
    public Viewport projection;
    /**
     * buildBounds, buildZoom and buildFlags snapshot the window, scale and overlap mask the
     * current buffers were built for; needsRebuild compares against them.
     */
    public Bounds buildBounds;
    public float buildZoom;
    public byte buildFlags;
    /**
     * Together with joinThread, makes rebuild wait for tessellation to finish instead of drawing
     * the old mesh meanwhile.
     */
    public boolean syncJoin;
    /**
     * Picks the smaller simplification tolerance in zoomScale; the constructor always ends with it
     * true.
     */
    public boolean wide;
    public int color;
    
    static {
        LEFT_BOUND = new ScreenPoint(-1073741824, 0);
        RIGHT_BOUND = new ScreenPoint(1073741824, 0);
    }
    
    public PolylineLayer(final ScreenPolyline geometry, final List list, final float strokeWidth, final int strokeColor, final int lineStyle, final PatternItem[] pattern, final int color, final boolean joinThread, final boolean ignored) {
        this.pending = new ArrayList<ScreenPolyline>();
        this.lock = new Object();
        this.mesh = Mesh.EMPTY;
        this.building = false;
        this.stateLock = new Object();
        this.syncJoin = false;
        this.wide = false;
        this.lines = new ArrayList<ScreenPolyline>();
        // All lines are wrapped at the first geometry's heading so every line shares one wrap
        // offset.
        final int offset = geometry.getHeading();
        this.lines.add(geometry.wrapAt(offset));
        final Iterator<ScreenPolyline> iterator = list.iterator();
        while (iterator.hasNext()) {
            this.lines.add(iterator.next().wrapAt(offset));
        }
        // Only the first line's bounds are kept, so every overlap test in this class looks at that
        // line alone.
        this.fullBounds = this.lines.get(0).getBounds();
        this.layers = new ArrayList<PolylineOverlay>();
        final Iterator<ScreenPolyline> iterator2 = this.lines.iterator();
        while (iterator2.hasNext()) {
            // Each line gets its own stroke overlay with the same width, color, style and pattern.
            this.layers.add(new PolylineOverlay(iterator2.next(), strokeWidth, strokeColor, 0, 0, lineStyle, pattern, true));
        }
        this.color = color;
        this.joinThread = joinThread;
        this.wide = true;
        this.mesh = Mesh.EMPTY;
    }
    
    @Override
    public final RenderType getLayerType() {
        return RenderType.UNUSED;
    }
    
    @Override
    public final void onSurfaceChanged(final GlContext renderContext, final Viewport projection) {
        synchronized (this.lock) {
            this.projection = projection;
        }
    }
    
    @Override
    public final boolean onPrepare(final MapState sceneNode, final GlContext renderContext) {
        // rebuild runs on every prepare while the color is not fully transparent, and it decides
        // for itself whether anything changed. The overlays are prepared regardless of the mesh
        // color.
        if (this.isVisible()) {
            boolean rebuildRequested;
            synchronized (this.stateLock) {
                rebuildRequested = this.rebuildRequested;
                this.rebuildRequested = false;
            }
            this.rebuild(sceneNode, rebuildRequested);
        }
        synchronized (this.layers) {
            final Iterator<PolylineOverlay> iterator2 = this.layers.iterator();
            while (iterator2.hasNext()) {
                iterator2.next().prepareForDraw(sceneNode, renderContext);
            }
        }
        return true;
    }
    
    /**
     * Without force, a new window is taken when there is none yet, when the first line's overlap
     * with the window has appeared or vanished, or when scale fell below half of lastZoom.
     * Otherwise the method goes on only if scale has doubled or halved, and then it re-simplifies
     * what pending already holds. Example: lastZoom 4, scale 9 > 8 proceeds, scale 5 returns.
     */
    private void rebuild(final MapState sceneNode, final boolean force) {
        boolean rebuildBounds;
        if (!force) {
            final Bounds lastBounds = this.lastBounds;
            rebuildBounds = lastBounds == null
                    || (overlapMask(this.fullBounds, lastBounds) == 0) != (overlapMask(this.fullBounds, boundsOf(sceneNode)) == 0)
                    || sceneNode.pixelScale < this.lastZoom / 2.0f;
        }
        else {
            rebuildBounds = true;
        }
        if (rebuildBounds) {
            final Bounds bounds = boundsOf(sceneNode);
            synchronized (this.lock) {
                this.pending.clear();
                // When the window misses fullBounds in all three world copies, pending stays empty
                // and the task tessellates an empty list.
                if (overlapMask(this.fullBounds, bounds) != 0) {
                    this.pending.addAll(this.lines);
                }
                this.lastBounds = bounds;
            }
        }
        else {
            final float scale = sceneNode.pixelScale;
            if (!(scale > this.lastZoom * 2.0f) && !(scale < this.lastZoom / 2.0f)) {
                return;
            }
        }
        final List<ScreenPolyline> list;
        synchronized (this.lock) {
            list = new ArrayList<ScreenPolyline>(this.pending);
        }
        // Tolerance comes from the next whole zoom level. Example: zoom 10.7 gives level 11, so
        // wide yields (1<<19)/256/2 = 1024, and not wide yields (2<<19)/256 = 4096.
        final int tolerance = zoomScale((int) sceneNode.zoom + 1, this.wide);
        for (int i = 0; i < list.size(); ++i) {
            list.set(i, list.get(i).simplify((float) tolerance));
        }
        synchronized (this.lock) {
            this.pending.clear();
            this.pending.addAll(list);
        }
        this.lastZoom = sceneNode.pixelScale;
        synchronized (this.lock) {
            // Set before the thread starts so isReady turns false at once, with no gap before the
            // task runs.
            this.building = true;
        }
        final Thread thread = ThreadLocalPool.newThread(new TessellationTask(this), "Tessellation");
        thread.start();
        // Unless joining, draw keeps rendering the previous mesh until the task sets tessellated.
        if (this.joinThread || this.syncJoin) {
            try {
                thread.join();
            }
            catch (InterruptedException ex) {
            }
        }
    }
    
    @Override
    public final void onGlContextLost(final GlContext renderContext) {
        // Re-uploads the buffers already built into the new context instead of rebuilding them.
        this.upload(renderContext);
    }
    
    @Override
    public final void upload(final GlContext renderContext) {
        // indexBuffer is tested only through vertexBuffer because draw always assigns the two
        // together.
        if (this.vertexBuffer != null) {
            this.vertexBuffer.upload(renderContext);
            this.indexBuffer.upload(renderContext);
        }
    }
    
    @Override
    public final void draw(final GlContext renderContext, final MapState sceneNode, final RenderParams renderParams) {
        // The mesh and the overlays are drawn only in pass 0.
        if (renderParams.getPassIndex() != 0) {
            return;
        }
        if (this.isVisible()) {
            boolean rebuildRequested;
            synchronized (this.stateLock) {
                rebuildRequested = this.rebuildRequested;
                this.rebuildRequested = false;
            }
            // Here the window is only initialized or force-rebuilt; ongoing camera changes are
            // left to onPrepare.
            if (this.lastBounds == null || rebuildRequested) {
                this.rebuild(sceneNode, rebuildRequested);
            }
            if (this.needsRebuild(sceneNode)) {
                final Bounds bounds = boundsOf(sceneNode);
                Mesh mesh;
                synchronized (this.lock) {
                    // The mesh reference is snapshotted under lock so the tessellation task can
                    // replace it mid-copy.
                    mesh = this.mesh;
                }
                // One copy of the mesh per overlapping world copy (center, left, right).
                final byte flags = overlapMask(this.fullBounds, bounds);
                final boolean center = (flags & 0x1) != 0;
                final boolean left = (flags & 0x2) != 0;
                final boolean right = (flags & 0x4) != 0;
                // Buffers are sized for every overlapping copy. Example: flags 0b101 (center and
                // right) gives 2 copies, so vertexCount·2 vertices and triangleCount·3·2 indices.
                int copies = center ? 1 : 0;
                if (left) {
                    ++copies;
                }
                if (right) {
                    ++copies;
                }
                final int vertexCount = mesh.getVertexCount();
                final DotRenderer vertices = new DotRenderer(vertexCount * copies);
                final ColorBuffer indices = new ColorBuffer(mesh.getTriangleCount() * 3 * copies);
                final ScreenPoint origin = bounds.min;
                final int width = bounds.getWidth();
                int copy = 0;
                if (center) {
                    Tessellator.writeIndices(mesh, indices, 0);
                    Tessellator.writeVertices(mesh, vertices, origin, width);
                    copy = 1;
                }
                if (left) {
                    // Index values are offset by the vertices already written, so this copy's
                    // triangles point at its own vertices. Example: 100 vertices with center
                    // present means left indices start at 100.
                    Tessellator.writeIndices(mesh, indices, vertexCount * copy);
                    Tessellator.writeVertices(mesh, vertices, origin.add(PolylineLayer.LEFT_BOUND), width);
                    ++copy;
                }
                if (right) {
                    Tessellator.writeIndices(mesh, indices, vertexCount * copy);
                    Tessellator.writeVertices(mesh, vertices, origin.add(PolylineLayer.RIGHT_BOUND), width);
                }
                this.vertexBuffer = vertices;
                this.indexBuffer = indices;
                // A fresh Bounds is stored so later changes to the scene's bounds object cannot
                // alter the snapshot.
                this.buildBounds = new Bounds(bounds.min, bounds.max);
                this.buildZoom = sceneNode.pixelScale;
                this.buildFlags = flags;
            }
            final GL10 gl = renderContext.gl;
            gl.glPushMatrix();
            // An empty mesh or no overlap gives zero vertices; then only the matrix push and pop
            // run.
            if (this.vertexBuffer != null && this.vertexBuffer.vertexCount > 0) {
                final GL10 gl2 = renderContext.gl;
                GlUtil.applyTransform(gl2, sceneNode, this.buildBounds.min, this.buildBounds.getWidth());
                // GL_ONE and GL_ONE_MINUS_SRC_ALPHA, i.e. blending with premultiplied alpha.
                gl2.glBlendFunc(1, 771);
                this.vertexBuffer.bind(renderContext);
                synchronized (this.stateLock) {
                    // Read under stateLock because color is guarded there; mode 4 below is
                    // GL_TRIANGLES.
                    setGlColor(gl2, this.color);
                }
                this.indexBuffer.draw(renderContext, 4);
            }
            gl.glPopMatrix();
        }
        // The state is saved once and restored before each overlay, so every overlay starts from
        // the same state; the final popState balances the last push.
        renderContext.pushState();
        synchronized (this.layers) {
            for (final PolylineOverlay segmentLayer : this.layers) {
                renderContext.popState();
                segmentLayer.draw(renderContext, sceneNode, renderParams);
                renderContext.pushState();
            }
        }
        renderContext.popState();
    }
    
    @Override
    public final boolean isReady() {
        // Ready only when every overlay is ready and no tessellation is running or waiting to be
        // turned into buffers.
        final Iterator<PolylineOverlay> iterator = this.layers.iterator();
        while (iterator.hasNext()) {
            if (!iterator.next().isReady()) {
                return false;
            }
        }
        synchronized (this.lock) {
            return !this.building && !this.tessellated;
        }
    }
    
    public static boolean isTransparent(final int color) {
        // Only a zero alpha byte counts as transparent; isVisible uses this to skip all mesh work.
        return Color.alpha(color) == 0;
    }
    
    /**
     * A freshly published mesh always forces new buffers. Otherwise buffers are rebuilt when the
     * overlap mask changed or scale moved past 1.25× either way. Example: buildZoom 8, scale 10.5
     * > 10 triggers, scale 7 > 6.4 does not.
     */
    private boolean needsRebuild(final MapState sceneNode) {
        synchronized (this.lock) {
            if (this.tessellated) {
                this.tessellated = false;
                return true;
            }
        }
        final float scale = sceneNode.pixelScale;
        return this.buildFlags != overlapMask(this.fullBounds, boundsOf(sceneNode)) || scale > this.buildZoom * 1.25f || scale < this.buildZoom / 1.25f;
    }
    
    private boolean isVisible() {
        synchronized (this.stateLock) {
            return !isTransparent(this.color);
        }
    }
    
    // Bit 1: overlaps directly, bit 4: overlaps shifted right by one world, bit 2: shifted left.
    private static byte overlapMask(final Bounds box, final Bounds box2) {
        byte b = 0;
        if (box2.intersects(box)) {
            b = 1;
        }
        final ScreenPoint rightBound = PolylineLayer.RIGHT_BOUND;
        if (new Bounds(box2.min.add(rightBound), box2.max.add(rightBound)).intersects(box)) {
            b |= 0x4;
        }
        if (new Bounds(box2.min.subtract(rightBound), box2.max.subtract(rightBound)).intersects(box)) {
            b |= 0x2;
        }
        return b;
    }
    
    private static Bounds boundsOf(final MapState sceneNode) {
        // The window is grown by four times its size on each side. Example: 1000×500 gives a
        // 4000×2000 margin, so the box is 9000×4500.
        final Bounds visible = sceneNode.getVisibleRegion().bounds;
        final int width = visible.getWidth();
        final int height = visible.getHeight();
        Bounds box;
        // 119304647 × 9 is 2^30 − 1, so beyond this the grown box would reach a full 2^30 copy
        // width. Instead a fixed band 2^30 wide is centered on the view's x and spans y from −2^29
        // to 2^29 − 1.
        if (width > 119304647 || height > 119304647) {
            box = new Bounds(new ScreenPoint(visible.getCenter().x - 536870912, -536870912), new ScreenPoint(visible.getCenter().x + 536870912 - 1, 536870911));
        }
        else {
            final ScreenPoint margin = new ScreenPoint(width * 4, height * 4);
            box = new Bounds(visible.min.subtract(margin), visible.max.add(margin));
        }
        return box;
    }
    
    static int zoomScale(final int zoomLevel, final boolean wide) {
        if (!wide) {
            // 30 − zoomLevel is evaluated before the shift; the wide result is a quarter of this
            // one.
            return (2 << 30 - zoomLevel) / 256;
        }
        return (1 << 30 - zoomLevel) / 256 / 2;
    }
}
