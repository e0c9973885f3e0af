package unnamed;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL11;

/**
 * A GL texture holding one bitmap at the bitmap's size. Users that share it count themselves in
 * with retain and out with release; the last release deletes the texture. A bitmap in another
 * format is copied to 32-bit pixels first; recycleOnRelease frees that copy with the texture (the
 * caller's bitmap is never recycled here).
 */
public final class GlTexture {
  public final GlContext context;
  public int textureId;
  /** The pixels uploaded: the caller's bitmap or the texture's own copy of it. */
  public Bitmap bitmap;
  public boolean ownCopy;
  /** The image size in pixels. */
  public int width;
  public int height;
  /** The size of the GL texture in texels. */
  public int texWidth;
  public int texHeight;
  public int refCount = 1;
  public boolean recycleOnRelease;
  /** Smaller copies are made for drawing the image shrunk. */
  public boolean useMipmaps = true;
  /** Blends neighbouring texels when scaled; otherwise takes the nearest one. */
  public boolean linear;
  /** Repeat the image across (x) and down (y) instead of stretching its edge pixels. */
  public boolean wrapX;
  public boolean wrapY;

  public GlTexture(GlContext context) {
    this.context = context;
  }

  public final GlContext getContext() {
    return context;
  }

  /** The smallest multiple of alignment that holds size; 50 aligned to 64 gives 64. */
  public static int align(int size, int alignment) {
    return (size + alignment - 1) / alignment * alignment;
  }

  /** Uploads the bitmap's pixels; the texture keeps the bitmap until it is deleted. */
  public final void load(Bitmap bitmap) {
    GL10 gl = context.gl;
    width = bitmap.getWidth();
    height = bitmap.getHeight();
    texWidth = width;
    texHeight = height;
    if (textureId == 0) {
      int[] ids = new int[1];
      gl.glGenTextures(1, ids, 0);
      textureId = ids[0];
    }
    Bitmap pixels = bitmap.getConfig() == Bitmap.Config.ARGB_8888
        ? bitmap : bitmap.copy(Bitmap.Config.ARGB_8888, false);
    ByteBuffer buffer = ByteBuffer.allocateDirect(width * height * 4).order(ByteOrder.nativeOrder());
    this.bitmap = pixels;
    ownCopy = pixels != bitmap;
    pixels.copyPixelsToBuffer(buffer);
    buffer.position(0);
    gl.glBindTexture(GL10.GL_TEXTURE_2D, textureId);
    int filter = linear ? GL10.GL_LINEAR : GL10.GL_NEAREST;
    int minFilter = !useMipmaps ? filter
        : linear ? GL10.GL_LINEAR_MIPMAP_LINEAR : GL10.GL_NEAREST_MIPMAP_NEAREST;
    gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, minFilter);
    gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, filter);
    if (useMipmaps) {
      gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL11.GL_GENERATE_MIPMAP, GL10.GL_TRUE);
    }
    gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S,
        wrapX ? GL10.GL_REPEAT : GL10.GL_CLAMP_TO_EDGE);
    gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T,
        wrapY ? GL10.GL_REPEAT : GL10.GL_CLAMP_TO_EDGE);
    gl.glTexImage2D(GL10.GL_TEXTURE_2D, 0, GL10.GL_RGBA, texWidth, texHeight, 0, GL10.GL_RGBA,
        GL10.GL_UNSIGNED_BYTE, buffer);
  }

  public final void bind(GL10 gl) {
    context.boundTexture = this;
    gl.glBindTexture(GL10.GL_TEXTURE_2D, textureId);
  }

  public final synchronized void retain() {
    refCount++;
  }

  public final synchronized void release() {
    if (refCount == 0) {
      return;
    }
    refCount--;
    if (refCount == 0) {
      if (textureId != 0) {
        context.gl.glDeleteTextures(1, new int[] {textureId}, 0);
        textureId = 0;
      }
      if (recycleOnRelease && ownCopy && bitmap != null) {
        bitmap.recycle();
      }
      bitmap = null;
    }
  }
}
