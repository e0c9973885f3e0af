package unnamed;

import java.util.concurrent.TimeUnit;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.ResponseDelivery;
import com.android.volley.VolleyError;

/**
 * Response delivery that checks queue latency and hands errors back to the download requests.
 */
public final class DefaultRequestListener implements ResponseDelivery {
  @Override
  public final void postResponse(Request request, Response response) {
    postResponse(request, response, null);
  }

  @Override
  public final void postResponse(Request request, Response response, Runnable runnable) {
    // Requests queued without a timestamp skip the latency check.
    if (request.getTag() == null) {
      return;
    }
    long latency = System.currentTimeMillis() - (Long) request.getTag();
    // The limit is two minutes (120000 ms) from enqueue to delivery.
    if (latency > TimeUnit.MINUTES.toMillis(2)) {
      new StringBuilder(49).append("Url queue latency over limit:").append(latency);
    }
  }

  @Override
  public final void postError(Request request, VolleyError error) {
    Logger.warn(new StringBuilder(19 + String.valueOf(error.getMessage()).length() + String.valueOf(request.getUrl()).length()).append(
        "Volley Error:").append(error.getMessage()).append(" url:").append(request.getUrl()).append(":").toString());
    // Hands the error to the request's own parseNetworkError, so the tracker or chunk manager
    // learns of the failure.
    if (request instanceof ImageDownloadRequest) {
      ((ImageDownloadRequest) request).parseNetworkError(error);
    } else if (request instanceof MapChunkRequest) {
      ((MapChunkRequest) request).parseNetworkError(error);
    }
  }
}
