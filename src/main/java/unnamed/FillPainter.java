package unnamed;

import android.graphics.Paint;
import android.graphics.RectF;

/**
 * Holds a rectangle and an anti-aliased fill paint.
 *
 */
public final class FillPainter {
  // the rect to paint with
  public RectF bounds = new RectF();
  // the fill paint
  public Paint paint = new Paint();

  /**
   * Anti-aliasing and dithering smooth the edges; FILL paints only the interior.
   */
  public FillPainter() {
    paint.setAntiAlias(true);
    paint.setDither(true);
    paint.setStyle(Paint.Style.FILL);
  }
}
