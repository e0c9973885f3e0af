package unnamed;

import android.graphics.Paint;

/** Interface that applies a specific style to a {@link Paint}. */
public interface PaintStyler {
  /** Sets the style on the given {@link Paint}. */
  void applyStyle(Paint paint);
}
