// Stands in for the image server's URL-options library (its ImageTransformer), which no registry serves.
// It knows no server option syntax, so it applies a request with no option by returning the URL as it is,
// and refuses one with options (TransformException), on which the image loader keeps the original URL.
package unnamed;

import android.net.Uri;

public final class ImageServerTransformer implements ImageTransformer {
  @Override
  public Uri transform(ImageUrlRequest request, Uri uri) throws TransformException {
    if (request.options.booleanOption.isPresent() || request.options.integerOption.isPresent()) {
      throw new TransformException("no image server options here: " + uri);
    }
    return uri;
  }
}
