package unnamed;

import android.graphics.Bitmap;
import com.android.volley.Response;

/**
 * Listener for alternate image response.
 * Sets the alternate image and shows it if the overlay is enabled.
 */
final class AlternateImageListener implements Response.Listener {
  public final ImageBinder owner;

  AlternateImageListener(ImageBinder owner) {
    this.owner = owner;
  }

  @Override
  public final void onResponse(Object response) {
    // Stored even while the overlay is disabled, so enabling it later can show this image. The
    // listener is only created when overlay is non-null.
    Bitmap alternateBitmap = (Bitmap) response;
    this.owner.alternateBitmap = alternateBitmap;
    if (owner.overlay.enabled) {
      owner.showImage();
    }
  }
}
