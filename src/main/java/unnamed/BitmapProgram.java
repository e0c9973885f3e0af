package unnamed;

import javax.microedition.khronos.opengles.GL10;

/**
 * GL set-up for an image lying flat on the ground: the square from -1 to 1 as the vertex array,
 * with the image's top to the north, and a texture matrix that turns the texel corners of the
 * bound texture into 0..1.
 */
public final class BitmapProgram {
  public final VertexBuffer square = new VertexBuffer(4);

  public BitmapProgram() {
    square.add(-1.0f, 1.0f, 0.0f);
    square.add(-1.0f, -1.0f, 0.0f);
    square.add(1.0f, 1.0f, 0.0f);
    square.add(1.0f, -1.0f, 0.0f);
  }

  public final void bind(GlContext context) {
    GL10 gl = context.gl;
    GlTexture texture = context.boundTexture;
    gl.glMatrixMode(GL10.GL_TEXTURE);
    gl.glLoadIdentity();
    if (texture != null && texture.texWidth > 0 && texture.texHeight > 0) {
      gl.glScalef(1.0f / texture.texWidth, 1.0f / texture.texHeight, 1.0f);
    }
    gl.glMatrixMode(GL10.GL_MODELVIEW);
    square.bind(context);
  }
}
