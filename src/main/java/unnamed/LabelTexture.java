package unnamed;

import android.graphics.Bitmap;

/**
 * The texture of a label image. The loading thread hands it a finished image; the GL thread
 * uploads it at the next flush.
 */
public final class LabelTexture {
  public final GlTexture texture;
  public Bitmap pending;

  public LabelTexture(GlTexture texture) {
    this.texture = texture;
  }

  public final synchronized void flush() {
    if (pending != null) {
      texture.load(pending);
      pending = null;
    }
  }
}
