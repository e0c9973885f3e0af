package unnamed;

import android.net.Uri;

/**
 * Rewrites an image URL so that the image server applies the options of a request.
 */
public interface ImageTransformer {
  Uri transform(ImageUrlRequest request, Uri uri) throws TransformException;
}
