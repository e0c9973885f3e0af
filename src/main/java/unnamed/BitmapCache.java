package unnamed;

import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.Map;

/**
 * A cache of bitmap {@link GlTexture textures} and EdgeBuffers.
 */
public final class BitmapCache {
  /**
   * Maps bitmap to {@link BitmapEntry}. Protected by "this".
   * <p>
   * Entries are refcounted, so that unused entries can be released.
   */
  public final Map cache = new HashMap();

  /**
   * Each cache hit retains the texture, so every non-null result must be matched by a call to
   * release(bitmap).
   */
  public final synchronized BitmapEntry getOrCreateEntry(GlContext context, Bitmap bitmap) {
    if (bitmap == null) {
      return null;
    }
    BitmapEntry entry = (BitmapEntry) cache.get(bitmap);
    if (entry != null) {  // Cache hit.
      entry.texture.retain();
    } else {  // Cache miss.
      GlTexture texture = new GlTexture(context);
      texture.recycleOnRelease = true;
      texture.load(bitmap);

      EdgeBuffer quad = new EdgeBuffer(8);
      float w = texture.width;
      float h = texture.height;
      quad.addVertex(0, 0);
      quad.addVertex(0, h);
      quad.addVertex(w, 0);
      quad.addVertex(w, h);

      entry = new BitmapEntry(texture, quad);
      cache.put(bitmap, entry);
    }

    return entry;
  }

  /**
   * Drops one reference and removes the entry once the texture's count reaches 0. Null and unknown
   * bitmaps are ignored.
   */
  public final synchronized void release(Bitmap bitmap) {
    if (bitmap != null) {
      BitmapEntry entry = (BitmapEntry) cache.get(bitmap);
      if (entry != null) {
        entry.texture.release();
        if (entry.texture.refCount == 0) {  // If unused, release the entry too.
          cache.remove(bitmap);
        }
      }
    }
  }

}
