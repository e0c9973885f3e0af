/*
 * Draws one textured quad over a tile's bounds as a tile drawable. The constructor fills a
 * four-vertex texture-coordinate buffer. For passes up to 1, render sets blending, texture
 * environment and overlay state and draws a shared pass entry. draw pushes a matrix, applies the
 * tile's view from its minimum corner and width, binds the coordinates and draws the four
 * vertices. Upload and unload do nothing, and most other interface methods return fixed values
 * such as false, null or -1.
 */
package unnamed;

import java.util.Collection;

import javax.microedition.khronos.opengles.GL10;

public final class FullscreenQuad
    implements TileDrawable
{

    public FullscreenQuad(WorldTile transform, int radius)
    {
        quadVertices = new EdgeBuffer(4);
        source = transform;
        geometry = source.getBounds();
        // The far corner coordinate scales radius by 65536/32; radius 64 gives 64*65536/32 =
        // 131072.
        int extent = (radius * 65536) / 32;
        // Corners go in the order (0,0), (0,e), (e,0), (e,e), the order draw consumes them in.
        quadVertices.addTexCoord(0, 0);
        quadVertices.addTexCoord(0, extent);
        quadVertices.addTexCoord(extent, 0);
        quadVertices.addTexCoord(extent, extent);
    }

    @Override
    public final void upload(GlContext gl)
    {
    }

    @Override
    public final void unload(GlContext gl)
    {
    }

    @Override
    public final int getPriority(MapState state, DrawMode mode)
    {
        // Ambient mode gets priority 0, every other mode 1.
        return mode != DrawMode.AMBIENT ? 1 : 0;
    }

    @Override
    public final boolean contains(UptimeClock markerBatch)
    {
        return false;
    }

    @Override
    public final MapLabel2 getBounds()
    {
        return null;
    }

    @Override
    public final void setBounds(MapLabel2 newBounds)
    {
    }

    @Override
    public final boolean intersects(IteratorSink reader)
    {
        return false;
    }

    @Override
    public final boolean accepts(UptimeClock markerBatch)
    {
        return false;
    }

    @Override
    public final boolean isVisible()
    {
        return true;
    }

    @Override
    public final int getCount()
    {
        return -1;
    }

    @Override
    public final WorldTile getTile()
    {
        return source;
    }

    @Override
    public final boolean isDirty()
    {
        return false;
    }

    @Override
    public final void invalidate()
    {
    }

    @Override
    public final void setTime(long time)
    {
    }

    @Override
    public final void setAlpha(float alpha)
    {
    }

    @Override
    public final TileExtent getMesh()
    {
        return null;
    }

    @Override
    public final void addAll(int stride, Collection names)
    {
    }

    @Override
    public final void setItems(Collection names)
    {
    }

    @Override
    public final int getSize()
    {
        return -1;
    }

    @Override
    public final int getOffset()
    {
        return quadVertices.count;
    }

    @Override
    public final int getStride()
    {
        return quadVertices.getByteSize();
    }

    @Override
    public final void render(GlContext gl, MapState state, RenderParams params)
    {
        // Pass indices of 1 or less take this branch; higher passes draw nothing here.
        if(params.getPassIndex() <= 1)
        {
            GL10 gl1 = gl.gl;
            gl1.glBlendFunc(1, 771);
            gl1.glTexEnvx(8960, 8704, 7681);
            gl.prepareOverlay();
            gl.batch.bind(gl);
            gl.passes.entries[20].draw(gl1);
        }
    }

    @Override
    public final void draw(GlContext gl, MapState state, RenderParams params)
    {
        GL10 gl1 = gl.gl;
        // Push and pop keep the tile's view transform out of later draws.
        gl1.glPushMatrix();
        GlUtil.applyView(gl1, state, geometry.min, geometry.getWidth());
        quadVertices.bind(gl);
        gl1.glDrawArrays(5, 0, 4);
        gl1.glPopMatrix();
    }

    @Override
    public final void setMaterial(Layer element3Layer)
    {
    }

    public final EdgeBuffer quadVertices;
    public final WorldTile source;
    public final Bounds geometry;
}
