package unnamed;

import javax.microedition.khronos.opengles.GL10;

/**
 * GL set-up for marker images, which are drawn in screen pixels at their own size whatever the
 * camera: a pixel projection with (0, 0) at the top left, and the unit square as the vertex array.
 * Each marker then moves and scales the square to its image.
 */
public final class MarkerProgram {
  /** The unit square, corners in the order of BitmapCache's texel quads. */
  public final VertexBuffer square = new VertexBuffer(4);

  public MarkerProgram() {
    square.add(0.0f, 0.0f, 0.0f);
    square.add(0.0f, 1.0f, 0.0f);
    square.add(1.0f, 0.0f, 0.0f);
    square.add(1.0f, 1.0f, 0.0f);
  }

  public final void bind(GlContext context) {
    GL10 gl = context.gl;
    gl.glMatrixMode(GL10.GL_PROJECTION);
    gl.glLoadIdentity();
    gl.glOrthof(0.0f, context.width, context.height, 0.0f, -1.0f, 1.0f);
    gl.glMatrixMode(GL10.GL_MODELVIEW);
    gl.glLoadIdentity();
    square.bind(context);
  }
}
