package unnamed;

import android.graphics.Bitmap;

/**
 * Post-processes an image.
 */
public interface BitmapProcessor
{
    Bitmap process(Bitmap bitmap);
}
