/*
 * Extends the Renderable upload and draw lifecycle with what a tile-level drawable answers and
 * accepts: a priority for a map state and draw mode, tests against sinks and clocks, transform,
 * mesh and bounds, dirty tracking, appearance settings, and a replaceable item collection
 * described by count, stride and offset.
 */
package unnamed;

import java.util.Collection;

public interface TileDrawable extends Renderable {
   void render(GlContext context, MapState state, RenderParams params);

   int getPriority(MapState state, DrawMode mode);

   boolean intersects(IteratorSink sink);

   boolean contains(UptimeClock clock);

   boolean accepts(UptimeClock clock);

   WorldTile getTransform();

   TileExtent getMesh();

   MapLabel2 getBounds();

   void setBounds(MapLabel2 bounds);

   void invalidate();

   boolean isDirty();

   int getSize();

   void setMaterial(Event event);

   void setAlpha(float alpha);

   void setTime(long time);

   boolean isVisible();

   void setItems(Collection items);

   void addAll(int index, Collection items);

   int getCount();

   int getStride();

   int getOffset();
}
