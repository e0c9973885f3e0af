package unnamed;

import android.graphics.Bitmap;
import com.android.volley.Response;

/**
 * Listener for image response.
 */
final class ImageResponseListener implements Response.Listener {
  public final ImageBinder owner;
  public final int sampleSize;

  ImageResponseListener(ImageBinder owner, int sampleSize) {
    this.owner = owner;
    this.sampleSize = sampleSize;
  }

  @Override
  public final void onResponse(Object response) {
    Bitmap bitmap = (Bitmap) response;
    // A scale factor above 1 means a smaller image was requested. It is stretched back to the
    // current sizeParams, without filtering. A null bitmap is stored as it is.
    if (sampleSize > 1 && bitmap != null) {
      // Scale the subsampled bitmap to the requested size.
      owner.mainBitmap =
          Bitmap.createScaledBitmap(
              bitmap,
              owner.sizeParams.width,
              owner.sizeParams.height,
              false);
    } else {
      owner.mainBitmap = bitmap;
    }

    // Should not show before alternate image is available.
    if (owner.overlay == null || !owner.overlay.enabled) {
      owner.showImage();
    }
  }
}
