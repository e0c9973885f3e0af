/*
 * ImageTarget that, when applied, puts the bitmap given at construction onto the image view.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

final class BitmapTarget implements ImageTarget
{
    public final Bitmap bitmap;

    BitmapTarget(Bitmap bitmap)
    {
        this.bitmap = bitmap;
    }

    @Override
    public final void applyTo(ImageView imageView)
    {
        imageView.setImageBitmap(bitmap);
    }
}
