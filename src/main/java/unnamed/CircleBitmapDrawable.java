/*
 * Draws a bitmap cropped to a centered circle that fills the shorter side of its bounds. The
 * constructor builds a shader matrix mapping the bitmap's central square onto a unit square
 * centered on the origin. draw scales the canvas so that this unit circle matches the bounds.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;

public final class CircleBitmapDrawable extends BitmapDrawable
{
    /**
     * Moves the unit square's center to the origin, where draw puts the circle.
     */
    public static final Matrix CENTER_MATRIX = new Matrix();

    public Paint paint = new Paint();

    public CircleBitmapDrawable(Bitmap bitmap)
    {
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);

        float width = bitmap.getWidth();
        float height = bitmap.getHeight();
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Matrix matrix = new Matrix();

        float scale;
        // Crops the longer side. For example, a 200x100 bitmap shifts left by 50, and scale 1/100
        // turns its middle 100x100 square into the unit square.
        if (width > height)
        {
            float xTranslate = (width - height) / 2;
            matrix.postTranslate(-xTranslate, 0);
            scale = 1 / height;
        } else
        {
            if (width < height)
            {
                float yTranslate = (height - width) / 2;
                matrix.postTranslate(0, -yTranslate);
            }
            scale = 1 / width;
        }
        matrix.postScale(scale, scale);
        matrix.postConcat(CENTER_MATRIX);

        shader.setLocalMatrix(matrix);
        paint.setShader(shader);

        invalidateSelf();
    }

    @Override
    public final void draw(Canvas canvas)
    {
        canvas.save();
        try
        {
            Rect bounds = getBounds();
            // The origin moves to the center and the canvas scales by the shorter side, so the
            // circle of radius 0.5 spans it. For example, 80x60 bounds give a 60 px circle.
            canvas.translate(bounds.exactCenterX(), bounds.exactCenterY());
            float size = Math.min(bounds.width(), bounds.height());
            canvas.scale(size, size);
            canvas.drawCircle(0, 0, 0.5f, paint);
        }
        finally
        {
            // restore in finally gives the caller back its canvas transform even if drawing
            // throws.
            canvas.restore();
        }
    }

    static
    {
        CENTER_MATRIX.postTranslate(-0.5f, -0.5f);
    }
}
