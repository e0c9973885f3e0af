package unnamed;

import android.graphics.Bitmap;

import javax.microedition.khronos.opengles.GL10;

/**
 * Keeps a cap bitmap's texture and quad, so the cap can be drawn repeatedly without
 * rebuilding them.
 * */
final class BitmapOverlayRenderer {
  public Bitmap bitmap = null;
  public GlTexture texture = null;
  public final EdgeBuffer quad;

  BitmapOverlayRenderer() {
    quad = new EdgeBuffer(8);
  }

  // Rebuilds the texture and quad when the bitmap changes, then draws the cap.
  public final void draw(GlContext context, MapState mapState,
                  Bitmap bitmap, ScreenPoint origin, float scale, float angle) {
    // Bitmaps are compared by reference. Drawing the same Bitmap instance again reuses the
    // texture, even if its pixels have changed.
    boolean isDirty = (this.bitmap != bitmap);

    if (isDirty) {
      this.bitmap = bitmap;
      quad.reset(context);

      if (this.texture != null) {
        texture.release();
        this.texture = null;
      }

      // A null or zero-sized bitmap leaves no texture, so nothing is drawn.
      if (bitmap != null && bitmap.getWidth() > 0 && bitmap.getHeight() > 0) {
        texture = new GlTexture(context);
        texture.recycleOnRelease = true;
        texture.linear = true;
        texture.load(bitmap);
        // The texture is held until the bitmap is replaced or release is called.
        texture.retain();

        quad.setCapacity(8);
        float w = texture.width;
        float h = texture.height;

        // Corners are in triangle-strip order, in texture pixels.
        quad.addVertex(0, 0);
        quad.addVertex(0, h);
        quad.addVertex(w, 0);
        quad.addVertex(w, h);

      }
    }

    if (texture == null) {
      return;
    }

    GL10 gl = context.gl;
    gl.glPushMatrix();

    // Move to the cap's origin.
    GlUtil.applyTransform(gl, mapState, origin, mapState.pixelScale);

    // Bind programs and blend state
    context.resetState();
    gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
    gl.glTexEnvx(GL10.GL_TEXTURE_ENV, GL10.GL_TEXTURE_ENV_MODE, GL10.GL_REPLACE);

    texture.bind(gl);
    context.bitmapProgram.bind(context);

    quad.bind(context);

    gl.glRotatef(angle, 0, 0, 1);

    // Scale by the bitmap size.
    gl.glScalef(bitmap.getWidth() * 0.5f * scale,
            bitmap.getHeight() * 0.5f * scale,
            1);

    gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);

    gl.glPopMatrix();
  }

  public final void release(GlContext context) {
    quad.release(context);

    if (this.texture != null) {
      texture.release();
      texture = null;
    }
  }
}
