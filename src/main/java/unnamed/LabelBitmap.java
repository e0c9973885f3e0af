package unnamed;

import android.graphics.Bitmap;

/**
 * Label image that can be loaded asynchronously.
 */
public final class LabelBitmap {
    public final Bitmap bitmap;
    /**
     * Volatile so the texture and ready flag set by the loading thread are seen by the render
     * thread without locking.
     */
    public volatile LabelTexture texture;
    public volatile boolean ready;

    public LabelBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
