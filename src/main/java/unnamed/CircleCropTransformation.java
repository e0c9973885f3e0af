/*
 * Picasso transformation that crops the source image to a centered square and paints it onto a new
 * bitmap as a filled circle, recycling the source.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

/**
 * Transformation so the images are displayed as circles throughout the application.
 */
public final class CircleCropTransformation implements Transformation {

  private static final String CIRCLE_TRANSFORMATION_KEY = "CIRCLE_TRANSFORMATION_KEY";

  @Override
  public final Bitmap transform(Bitmap source) {
    // The circle's diameter is the shorter side, so a 400x300 image yields size 300.
    int size = Math.min(source.getWidth(), source.getHeight());

    // Offsets center the square; for 400x300 they are x 50 and y 0.
    int x = Math.round((source.getWidth() - size) / 2);
    int y = Math.round((source.getHeight() - size) / 2);

    Bitmap squaredBitmap = Bitmap.createBitmap(source, x, y, x + size, y + size);

    Paint paint = new Paint();
    BitmapShader shader = new BitmapShader(squaredBitmap, Shader.TileMode.CLAMP,
      Shader.TileMode.CLAMP);
    paint.setShader(shader);
    paint.setAntiAlias(true);

    Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);

    Canvas canvas = new Canvas(bitmap);
    // A corner radius of half the side turns the rounded square into a full circle.
    canvas.drawRoundRect(new RectF(0, 0, size, size), size / 2, size / 2, paint);

    // Picasso requires the input bitmap to be recycled when a different bitmap is returned.
    source.recycle();

    return bitmap;
  }

  @Override
  public final String key() {
    // Picasso uses this key to cache results, so every circle crop shares one cache key.
    return CIRCLE_TRANSFORMATION_KEY;
  }
}
