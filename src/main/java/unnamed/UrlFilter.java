package unnamed;

import com.android.volley.Request;
import com.android.volley.RequestQueue.RequestFilter;

/**
 * Filter matching the image download requests of a given key.
 */
final class UrlFilter implements RequestFilter {
  public final String url;

  UrlFilter(String url) {
    this.url = url;
  }

  @Override
  public final boolean apply(Request request) {
    // Compares the request's key, so one filter matches every image request queued under one key.
    return (request instanceof ImageDownloadRequest && ((ImageDownloadRequest) request).requestId.equals(url));
  }
}
