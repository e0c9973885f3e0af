/*
 * Glide listener that puts a loaded image on a Chip as a circular icon instead of letting Glide
 * deliver it to its target. A BitmapDrawable's bitmap is used directly, and any other drawable is
 * first rendered into a new bitmap. The bitmap is then wrapped in CircleBitmapDrawable.
 */
package unnamed;

import android.support.design.chip.Chip;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

final class DrawableToBitmapListener implements RequestListener
{
    public final Chip target;

    DrawableToBitmapListener(Chip target)
    {
        this.target = target;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource)
    {
        // false lets Glide handle the failure as usual, for example with its error drawable.
        return false;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource,
            boolean isFirstImage)
    {
        Drawable drawable = (Drawable) resource;
        // Other drawables are drawn into a new bitmap of their intrinsic size, at least one pixel.
        Bitmap bitmap = (drawable instanceof BitmapDrawable)
                ? ((BitmapDrawable) drawable).getBitmap()
                : drawToBitmap(drawable);

        CircleBitmapDrawable circleBitmap = new CircleBitmapDrawable(bitmap);
        this.target.setChipIcon(circleBitmap);

        // true marks the result as handled, so Glide does not also set it on its own target.
        return true;
    }

    private static Bitmap drawToBitmap(Drawable drawable)
    {
        // A drawable without an intrinsic size reports -1. Clamping to 1 keeps createBitmap from
        // throwing on a non-positive size.
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }
}
