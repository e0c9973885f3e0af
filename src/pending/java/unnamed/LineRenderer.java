/*
 * Draws four vertices at index zero as a line primitive for the current tile extent. setup writes
 * the shared static enabled flag from whether the extent exists, and draw acts only while that
 * flag is set, so setup has to run before draw for anything to appear.
 */
package unnamed;

import javax.microedition.khronos.opengles.GL10;

public final class LineRenderer implements Renderable {
   public static final LineRenderer INSTANCE = new LineRenderer();
   public static boolean enabled;

   public static void setup(GlContext context, RenderParams params) {
      GL10 gl = context.gl;
      TileExtent extent = ((RenderState)params.getRenderState().value).tileExtent;
      // The assignment and the test happen together; with no extent, no GL state is changed and
      // later draw calls do nothing.
      if(enabled = extent.hasExtent()) {
         extent.apply(gl);
         gl.glLineWidth(5.0F);
         context.lineState.apply(context);
      }

   }

   /**
    * Owns no buffers, so upload and unload have nothing to do.
    */
   @Override
   public final void upload(GlContext context) {
   }

   @Override
   public final void unload(GlContext context) {
   }

   @Override
   public final void draw(GlContext context, MapState state, RenderParams params) {
      if(enabled) {
         GL10 gl = context.gl;
         gl.glDrawArrays(2, 0, 4);
      }

   }

}
