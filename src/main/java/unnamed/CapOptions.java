package unnamed;

import android.graphics.Bitmap;

import com.google.android.m1p.maps.model.Cap;

/**
 * A line end as drawn: its cap, and for an image cap the image loaded.
 */
public final class CapOptions {
  public static final CapOptions BUTT = new CapOptions(new Cap(Cap.TYPE_BUTT), null);

  public final Cap style;
  public final Bitmap bitmap;

  public CapOptions(Cap style, Bitmap bitmap) {
    this.style = style;
    this.bitmap = bitmap;
  }
}
