/*
 * Turns a run of Face records into an extruded mesh and draws it. Each face triangle becomes a cap
 * raised along z by its sortKey (the base too by its lift), scaled by a factor from the tile's
 * minimum y. Each flagged edge becomes a shaded wall quad from base to cap, plus an outline along
 * the cap. build sizes the buffers in one pass over the iterator, sorts kept faces by descending
 * sortKey, then fills shared vertex, colour and index buffers. draw binds them, applies a z-scale
 * animation and draws for passes 11 and 12, which setupState prepares.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Set;

import javax.microedition.khronos.opengles.GL10;

public final class ParticleRenderer extends RenderableBase
{

    /**
     * Sizes the buffers from build's totals. Vertices and colours come from byteSize.
     * triangleIndices holds cap plus wall indices because wall indices are appended to it.
     * Outlines come from colorBytes and staged wall indices from vertexBytes.
     */
    private ParticleRenderer(BufferCounts counts, Set attributeNames)
    {
        super(attributeNames);
        vertexPool = new DotRenderer(counts.byteSize);
        colorBuf = new FillBuffer(counts.byteSize);
        triangleIndices = new ColorBuffer(counts.vertexBytes + counts.indexCount);
        edgeIndices = new ColorBuffer(counts.colorBytes);
        quadIndices = new ColorBuffer(counts.vertexBytes);
        v0 = new MarkerPosition();
        v1 = new MarkerPosition();
        v2 = new MarkerPosition();
        tmpPos0 = new ScreenPoint();
        tmpPos1 = new ScreenPoint();
        tmpPos2 = new ScreenPoint();
        projected0 = new MarkerPosition();
        projected1 = new MarkerPosition();
        projected2 = new MarkerPosition();
        scale = new MarkerPosition();
        pan = new MarkerPosition();
        normal = new MarkerPosition();
    }

    @Override
    public final void upload(GlContext ctx)
    {
        // quadIndices is not uploaded, since build copies its indices into triangleIndices.
        vertexPool.upload(ctx);
        colorBuf.upload(ctx);
        triangleIndices.upload(ctx);
        edgeIndices.upload(ctx);
    }

    @Override
    public final void unload(GlContext ctx)
    {
        vertexPool.release(ctx);
        colorBuf.release(ctx);
        triangleIndices.release(ctx);
        edgeIndices.release(ctx);
    }

    @Override
    public final void draw(GlContext ctx, MapState state, RenderParams params)
    {
        if(vertexPool.getVertexCount() == 0) return;

        vertexPool.bind(ctx);
        colorBuf.bind(ctx);

        // Z scale in 16.16 fixed point as glScalex expects; 65536 is 1.0, full height.
        int vscale = 65536;
        if(animation != null)
        {
            long now = ctx.time;
            if(!animation.clock.hasStarted())
                animation.clock.start();
            animation.clock.advance(now);
            vscale = ((Integer)animation.clock.value).intValue();
            if(!animation.clock.hasEnded())
                ctx.animating = true;
            // At exactly 1.0 the animator is dropped, so later draws skip this block; otherwise
            // only z is scaled, e.g. 32768 halves every height.
            if(vscale == 65536)
            {
                animation = null;
            } else
            {
                ctx.gl.glScalex(65536, 65536, vscale);
            }
        }

        if(params.getPassIndex() == 11)
        {
            triangleIndices.draw(ctx, 4);
            return;
        }

        if(params.getPassIndex() == 12)
        {
            triangleIndices.draw(ctx, 4);
            // Outlines are added only when z scale is 1.0, i.e. when no animation is mid-way.
            if(vscale == 65536)
                edgeIndices.draw(ctx, 1);
        }
    }

    /**
     * Requires iter to yield Face records. It stops at the first non-Face record, or at the first
     * face that would push the vertex total past 16384, leaving iter on that record for the
     * caller.
     */
    public static ParticleRenderer build(WorldTile tile, String[] labels, FeatureIterator iter)
    {
        TileLoader2 mockLocation = SelectionHolder.current.loader;
        ArrayList filtered = new ArrayList(128);
        BufferCounts counts = new BufferCounts();
        HashSet attrSet = new HashSet();

        for(;iter.hasNext();)
        {
            FeatureRecord record = iter.current();
            if(!(record instanceof Face))
                break;
            Face face = (Face)record;
            int triangleCount = face.strip.getTriangleCount();
            int vertCount = 0;
            for(int j = 0; j < face.masks.length; j++)
                vertCount += Face.weights[face.masks[j] & 7];

            // E.g. 2 triangles with weights summing to 3 add 2*3 + 3*4 = 18 vertices, 6 cap
            // indices, 18 wall indices and 6 outline indices.
            int deltaByteSize = triangleCount * 3 + (vertCount << 2);
            // The 16384-vertex limit stays below the 32767 maximum of the short indices written
            // later, and an empty renderer always takes its first face even if that face alone
            // exceeds it.
            boolean fits = (counts.byteSize + deltaByteSize <= 16384) || (counts.byteSize <= 0);
            if (fits) {
                counts.byteSize += deltaByteSize;
                counts.indexCount += (triangleCount * 3);
                counts.vertexBytes += (vertCount * 3) << 1;
                counts.colorBytes += (vertCount << 1);
            }
            if(!fits) break;

            int[] tags = record.getTags();
            int tagCount = tags.length;
            for(int k = 0; k < tagCount; k++)
            {
                int tag = tags[k];
                if(tag >= 0 && tag < labels.length)
                    attrSet.add(labels[tag]);
            }

            // Excluded faces still count toward the buffer sizes above.
            boolean excluded = FlagUtil.hasFlag(face.flags, 4) || mockLocation != null && mockLocation.isLoaded(face.id);
            if(!excluded)
                filtered.add(face);
            iter.next();
        }

        Collections.sort(filtered, depthComparator);

        Bounds origin = tile.getBounds();
        // Every z offset below is multiplied by this factor derived from the tile's minimum y.
        float sqrt = (float)AngleUtil.toFloat(AngleUtil.sqrt(origin.min.y));
        ParticleRenderer particle = new ParticleRenderer(counts, attrSet);
        ArrayList list = filtered;
        int size = list.size();
        int idx = 0;

        for(;idx < size; idx++) {
            Object o = list.get(idx);
            Face face = (Face)o;

            Geometry2 mesh = face.material;
            Strip geom = face.strip;
            int triangles = geom.getTriangleCount();
            int colors = mesh.getColorCount();
            if(triangles == 0 || colors == 0) continue;

            ScreenPoint origin2 = origin.min;
            int scale = origin.getWidth();
            int height = face.sortKey;
            int maxHeight = face.lift;
            particle.scale.set(0, 0, (int)((float)height * sqrt));
            // Wall colour is the first colour with alpha capped at 160.
            int mid = withAlpha(mesh.colors[0], 160);
            int q;
            // Cap colour is the second colour with alpha capped at 160; without one, a red channel
            // of 0x40 becomes (64 + 765) >> 2 = 207 and alpha is kept.
            if(colors > 1)
                q = withAlpha(mesh.colors[1], 160);
            else
                // no second colour: lighten the edge colour three quarters of the way to white
                q = (mid >> 16 & 0xff) + 765 >> 2 << 16 | ~0xffffff & mid | (mid >> 8 & 0xff) + 765 >> 2 << 8
                        | (mid & 0xff) + 765 >> 2;
            for(int fvi = 0; fvi < triangles; fvi++)
            {
                int vi = particle.vertexPool.getVertexCount();
                geom.getTriangle(fvi, particle.tmpPos0, particle.tmpPos1, particle.tmpPos2);
                ScreenPoint.subtract(particle.tmpPos0, origin2, particle.tmpPos0);
                ScreenPoint.subtract(particle.tmpPos1, origin2, particle.tmpPos1);
                ScreenPoint.subtract(particle.tmpPos2, origin2, particle.tmpPos2);
                particle.v0.set(particle.tmpPos0, 0);
                particle.v1.set(particle.tmpPos1, 0);
                particle.v2.set(particle.tmpPos2, 0);

                // A non-zero lift raises the base, and with it the cap, which is built from the
                // raised base.
                if(maxHeight != 0) {
                    particle.pan.set(0, 0, (int)((float)maxHeight * sqrt));
                    MarkerPosition.add(particle.v0, particle.pan, particle.v0);
                    MarkerPosition.add(particle.v1, particle.pan, particle.v1);
                    MarkerPosition.add(particle.v2, particle.pan, particle.v2);
                }

                MarkerPosition.add(particle.v0, particle.scale, particle.projected0);
                MarkerPosition.add(particle.v1, particle.scale, particle.projected1);
                MarkerPosition.add(particle.v2, particle.scale, particle.projected2);
                // Only the three cap vertices are added here, all in the cap colour; the base
                // points feed only wall quads.
                particle.vertexPool.addVertex(particle.projected0, scale);
                particle.vertexPool.addVertex(particle.projected1, scale);
                particle.vertexPool.addVertex(particle.projected2, scale);
                particle.colorBuf.add(q, 3);

                ColorBuffer indices = particle.triangleIndices;
                short s0 = (short)vi;
                short s1 = (short)(vi + 1);
                vi += 2;
                // Indices are written straight into the array, with indexCount kept in step, and
                // the buffer is flushed once writePos reaches 2048.
                int old = indices.writePos; indices.writePos = old+1; indices.array[old] = s0;
                int old2 = indices.writePos; indices.writePos = old2+1; indices.array[old2] = s1;
                int old3 = indices.writePos; indices.writePos = old3+1; indices.array[old3] = (short) vi;
                indices.indexCount += 3;
                if(indices.writePos >= 2048) {
                    indices.flush();
                }

                // Edge k joins triangle corners k and (k+1) mod 3; each drawn edge gets a wall
                // quad in the wall colour.
                if(face.isEdgeDrawn(fvi, 0))
                    particle.addQuad(particle.v0, particle.v1, particle.projected0, particle.projected1, scale, mid);
                if(face.isEdgeDrawn(fvi, 1))
                    particle.addQuad(particle.v1, particle.v2, particle.projected1, particle.projected2, scale, mid);
                if(face.isEdgeDrawn(fvi, 2))
                    particle.addQuad(particle.v2, particle.v0, particle.projected2, particle.projected0, scale, mid);
            }
        }

        // Wall indices follow all cap indices in one buffer, so both passes draw walls with the
        // caps; quadIndices' target is then cleared.
        particle.triangleIndices.appendRange(particle.quadIndices, 0, particle.quadIndices.getIndexCount());
        particle.quadIndices.setTarget(null);
        return particle;
    }

    /**
     * As called from build, adds vertices first base, first cap, second base, second cap, two
     * index triangles, an outline between the cap vertices, and four copies of a shaded colour.
     */
    private final void addQuad(MarkerPosition tl, MarkerPosition tr, MarkerPosition bl, MarkerPosition br, int scale, int color)
    {
        int vi = vertexPool.getVertexCount();
        vertexPool.addVertex(tl, scale);
        vertexPool.addVertex(bl, scale);
        vertexPool.addVertex(tr, scale);
        vertexPool.addVertex(br, scale);
        quadIndices.addQuad(vi + 1, vi, vi + 3, vi + 2);
        edgeIndices.addLine((short)(vi + 1), (short)(vi + 3));
        // Shading compares the edge direction from first to second base point with lightDir.
        MarkerPosition.subtract(tr, tl, normal);
        float dot = (float)normal.x * lightDir.x + (float)normal.y * lightDir.y + (float)normal.z * lightDir.z;
        int angle = (int)(dot / normal.length());
        if(angle < 0)
            angle = -angle;
        // An edge along x gives 46340, scaled to 13901, so the multiplier is 59776 and a channel
        // of 200 becomes 182; an edge perpendicular to lightDir keeps 45875, giving 140.
        angle = angle * 19660 >> 16;
        angle += 45875;
        int r = (color >> 16 & 0xff) * angle >> 16;
        int g = (color >> 8 & 0xff) * angle >> 16;
        int b = (color & 0xff) * angle >> 16;
        color = color & 0xff000000 | r << 16 | g << 8 | b;
        colorBuf.add(color, 4);
    }

    @Override
    public final int getVertexCount()
    {
        return vertexPool.vertexCount + colorBuf.size + triangleIndices.size + edgeIndices.size + quadIndices.size;
    }

    @Override
    public final int getByteSize()
    {
        return vertexPool.getByteSize() + 352 + colorBuf.getByteSize() + triangleIndices.getByteSize() + edgeIndices.getByteSize() + quadIndices.getByteSize();
    }

    /**
     * Caps alpha at the given value and keeps RGB; alpha 255 with cap 160 gives 160, alpha 128
     * stays 128.
     */
    private static int withAlpha(int rgb, int alpha)
    {
        int a = rgb >>> 24;
        a = Math.min(a, alpha);
        return a << 24 | rgb & 0xffffff;
    }

    public static void setupState(GlContext ctx, int passIndex)
    {
        GL10 gl = ctx.gl;
        // Flags 0x20 and 0x40 record the two capabilities as enabled, so each glEnable runs only
        // while its flag is clear.
        if((ctx.flags & 0x20) == 0)
        {
            ctx.depthTest = true;
            ctx.gl.glEnable(2929);
            ctx.setFlag(32, true);
        }
        if((ctx.flags & 0x40) == 0)
        {
            ctx.gl.glEnable(32823);
            ctx.setFlag(64, true);
        }
        gl.glPolygonOffsetx(65536, 65536);

        if(passIndex == 11)
        {
            gl.glBlendFunc(0, 1);
            gl.glDepthFunc(513);
            return;
        }

        if(passIndex == 12)
        {
            // Pass 12 resets context state before applying its own depth, blend and 1.0 line-width
            // settings.
            ctx.resetState();
            gl.glDepthFunc(515);
            gl.glBlendFunc(770, 771);
            gl.glLineWidthx(65536);
        }
    }

    public final DotRenderer vertexPool;
    public final FillBuffer colorBuf;
    public final ColorBuffer triangleIndices;
    public final ColorBuffer edgeIndices;
    public final ColorBuffer quadIndices;
    public final MarkerPosition v0;
    public final MarkerPosition v1;
    public final MarkerPosition v2;
    public final ScreenPoint tmpPos0;
    public final ScreenPoint tmpPos1;
    public final ScreenPoint tmpPos2;
    public final MarkerPosition projected0;
    public final MarkerPosition projected1;
    public final MarkerPosition projected2;
    public final MarkerPosition scale;
    public final MarkerPosition pan;
    public final MarkerPosition normal;
    /**
     * Starts non-null, so each new renderer animates until draw drops it at full scale.
     */
    public Animator2 animation = new Animator2();
    public static final MarkerPosition lightDir = new MarkerPosition(46340, 46340, 0);
    public static final Comparator depthComparator = new DepthComparator();
}
