/*
 * Draws a tile through an optional BitmapSprite built from a DataTileSource's bytes, alongside a
 * pending MapLabel2 that is uploaded or unloaded once and then dropped. create copies the sprite
 * data, name lists and bufferId from a data source, or uses empty lists and -1 otherwise. draw
 * keeps a transform cached per map-state revision, snapping the origin to whole pixels in a flat,
 * unrotated view. It then draws the sprite on pass 1 or the shared line renderer on pass 15. Dirty
 * state, time, alpha and size queries go to the sprite when there is one.
 */
package unnamed;

import java.util.Collection;
import java.util.HashSet;

import javax.microedition.khronos.opengles.GL10;

public final class TileLayer
    implements TileDrawable
{

    public static TileLayer create(TileSource source, GlContext gl)
    {
        TileLayer sprite = new TileLayer(source.getTile(), source.getExtent());
        // Only data sources supply sprite bytes and name lists; any other source gets empty names
        // and bufferId -1, so addAll and setItems add nothing.
        if(source instanceof DataTileSource)
        {
            DataTileSource dts = (DataTileSource)source;
            byte data[] = dts.data;
            WorldTile transform = sprite.source;
            sprite.effect = new BitmapSprite(data, new HashSet());
            sprite.textureNames = dts.textureNames;
            sprite.uniformNames = dts.uniformNames;
            sprite.bufferId = dts.bufferId;
        } else
        {
            sprite.textureNames = new String[0];
            sprite.uniformNames = new String[0];
            sprite.bufferId = -1;
        }
        return sprite;
    }

    private TileLayer(WorldTile transform, TileExtent mesh)
    {
        transform_ = new float[4];
        // Starting at 0, the first draw recomputes the transform unless the state's revision is
        // still 0.
        lastTime = 0L;
        source = transform;
        bounds = mesh;
        geometry = source.getBounds();
    }

    @Override
    public final void setMaterial(Layer element3Layer)
    {
    }

    @Override
    public final void upload(GlContext gl)
    {
        if(effect != null)
            effect.upload(gl);
        // The pending MapLabel2 is handed over once and cleared, so later uploads skip it until
        // setBounds installs another.
        if(pendingTask != null)
        {
            pendingTask.upload(gl);
            pendingTask = null;
        }
    }

    @Override
    public final void unload(GlContext gl)
    {
        if(effect != null)
            effect.unload(gl);
        if(pendingTask != null)
        {
            pendingTask.unload(gl);
            pendingTask = null;
        }
    }

    @Override
    public final int getPriority(MapState projectionState, DrawMode mode)
    {
        // Overlay mode sets 32768 and a sprite adds 2, so both together give 32770.
        int base = RenderFlags.overlayEnabled ? 32768 : 0;
        if(effect != null)
            return base | 2;
        else
            return base;
    }

    @Override
    public final boolean contains(UptimeClock markerBatch)
    {
        return false;
    }

    @Override
    public final MapLabel2 getBounds()
    {
        return pendingTask;
    }

    @Override
    public final void setBounds(MapLabel2 newBounds)
    {
        pendingTask = newBounds;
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
        // Dirty only while the sprite still needs loading; invalidate clears that flag.
        return effect != null && effect.needsLoad;
    }

    @Override
    public final void invalidate()
    {
        if(effect != null)
            effect.needsLoad = false;
    }

    @Override
    public final void setTime(long time)
    {
        // The argument is not used; the sprite always gets a start time of 3000.
        if(effect != null)
            effect.startTime = 3000L;
    }

    @Override
    public final void setAlpha(float alpha)
    {
        if(effect != null)
            effect.setAlpha(alpha);
    }

    @Override
    public final TileExtent getMesh()
    {
        return bounds;
    }

    @Override
    public final void addAll(int stride, Collection names)
    {
        // Adds every texture name; stride is not used.
        for(int n = 0; n < textureNames.length; n++)
            names.add(textureNames[n]);

    }

    @Override
    public final void setItems(Collection names)
    {
        for(int n = 0; n < uniformNames.length; n++)
            names.add(uniformNames[n]);

    }

    @Override
    public final int getSize()
    {
        // Returns bufferId, which is -1 for non-data sources.
        return bufferId;
    }

    @Override
    public final int getOffset()
    {
        return effect != null ? effect.getVertexCount() : 0;
    }

    @Override
    public final int getStride()
    {
        // A spriteless layer reports 136.
        return 136 + (effect != null ? effect.getByteSize() : 0);
    }

    @Override
    public final void render(GlContext gl, MapState projectionState, RenderParams params)
    {
        BitmapSprite.enableBlending(gl);
    }

    @Override
    public final void draw(GlContext gl, MapState state, RenderParams params)
    {
        // A spriteless layer skips pass 1 entirely; other passes still push and apply the
        // transform.
        if(effect == null && params.getPassIndex() == 1)
            return;
        GL10 gl1 = gl.gl;
        gl1.glPushMatrix();
        // The transform is cached per map-state revision and reapplied on every draw inside the
        // push/pop.
        if(state.revision != lastTime)
        {
            lastTime = state.revision;
            ScreenPoint origin = geometry.min;
            // Snapping is used only for an unpinned, flat, unrotated view at integer zoom; e.g.
            // zoom 12.5 takes the exact branch.
            if(state.pinned || state.getPitch() != 0.0F || state.getBearing() != 0.0F || state.getZoom() != (float)(int)state.getZoom())
            {
                GlUtil.applyTransform(state, origin, geometry.getWidth(), transform_);
            } else
            {
                // snap the tile origin to whole screen pixels
                state.project(origin, gl.scratch);
                // E.g. projected 100.6, 40.2 round to 101, 40 before going to snap.
                origin = state.snap(Math.round(gl.scratch[0]), Math.round(gl.scratch[1]));
                GlUtil.applyTransform(state, origin, geometry.getWidth(), transform_);
            }
        }
        GlUtil.applyMatrix(gl1, transform_);
        // effect is non-null here because of the early return above.
        if(params.getPassIndex() == 1)
            effect.draw(gl, state, params);
        else
        if(params.getPassIndex() == 15)
            LineRenderer.INSTANCE.draw(gl, state, params);
        gl1.glPopMatrix();
    }

    public final WorldTile source;
    public final TileExtent bounds;
    public final float transform_[];
    public final Bounds geometry;
    public long lastTime;
    public BitmapSprite effect;
    public MapLabel2 pendingTask;
    public int bufferId;
    public String textureNames[];
    public String uniformNames[];
}
