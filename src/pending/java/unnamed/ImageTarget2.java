package unnamed;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Holds the bitmap and size specification to draw and invalidates the view
 * when they change.
 */
final class ImageTarget2 {
  public final View view;
  public final ContextManager listener;

  public Bitmap bitmap;
  public SizeSpec params;

  ImageTarget2(View view, ContextManager listener) {
    this.view = view;
    this.listener = listener;
  }

  /**
   * Sets the bitmap and size specification and redraws the view.
   *
   * @param bitmap The bitmap to draw.
   * @param params The size specification of the bitmap.
   */
  final void setImage(Bitmap bitmap, SizeSpec params) {
    // A null bitmap is accepted. invalidate() makes the next draw use the new pair.
    this.bitmap = bitmap;
    this.params = params;
    view.invalidate();
  }
}
