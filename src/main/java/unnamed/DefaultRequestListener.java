/*
 * Volley response delivery that drops every successful response. Errors are logged and then passed
 * to the error parsing of the two download request types, which report the failure to their
 * progress tracker or chunk manager.
 */
package unnamed;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.ResponseDelivery;
import com.android.volley.VolleyError;

/**
 * Response delivery that hands errors back to the download requests.
 */
public final class DefaultRequestListener implements ResponseDelivery {
  @Override
  public final void postResponse(Request request, Response response) {
    // The three-argument overload ignores all its arguments, so nothing is delivered.
    postResponse(request, response, null);
  }

  @Override
  public final void postResponse(Request request, Response response, Runnable runnable) {
  }

  @Override
  public final void postError(Request request, VolleyError error) {
    // 19 is the combined length of the fixed pieces "Volley Error:", " url:" and ":".
    Logger.warn(new StringBuilder(19 + String.valueOf(error.getMessage()).length() + String.valueOf(request.getUrl()).length()).append(
        "Volley Error:").append(error.getMessage()).append(" url:").append(request.getUrl()).append(":").toString());
    // Errors from any other request type are only logged.
    if (request instanceof ImageDownloadRequest) {
      ((ImageDownloadRequest) request).parseNetworkError(error);
    } else if (request instanceof MapChunkRequest) {
      ((MapChunkRequest) request).parseNetworkError(error);
    }
  }
}
