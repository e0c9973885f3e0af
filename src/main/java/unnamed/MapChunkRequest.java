/*
 * Fetches one map chunk into a file under the manager's chunk directory, using the chunk id as the
 * request URL, and then reports to the manager. A parsed response calls onChunkSaved, which may
 * process all chunks; an error calls onChunkFailed. Each of these outcomes first increments a
 * request counter on the service. Responses are not cached.
 */
package unnamed;

import java.io.IOException;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;

/**
 * Volley request to load map chunk data. Contains functionality for loading the chunk data from the server, storing
 * it locally and processing it later.
 */
public final class MapChunkRequest extends FileDownloadRequest {
  public final MapChunkManager manager;
  public final String chunkId;
  public final CounterLogger service;

  public MapChunkRequest(CounterLogger service, 
      String id, MapChunkManager manager) {
    super(Method.GET, id, null);
    // 60-second timeout and up to 2 retries; the 2.0 multiplier grows the timeout on each retry.
    setRetryPolicy(new DefaultRetryPolicy(60 * 1000, 2, 2.0F));
    this.service = service;
    this.chunkId = id;
    this.manager = manager;
    setShouldCache(false);
  }

  @Override
  public final String getDestinationPath() {
    String dir = manager.chunkDir.getAbsolutePath();
    // MapChunkManager uses the same name when it reads and deletes chunk files, so the two must
    // stay in step.
    String fileName = UrlCodec.appendEncodedParam("MapsDataChunk", chunkId);
    return new StringBuilder(1 + String.valueOf(
        dir).length() + String.valueOf(fileName).length()).append(dir).append("/").append(
        fileName).toString();
  }

  @Override
  protected final Response parseNetworkResponse(NetworkResponse response) {
    if (isCanceled()) {
      // Request was already canceled, make sure listeners are aware.
      return Response.error(new VolleyError("Request canceled"));
    }
    // Only responses that were not canceled are counted.
    service.incrementDimensionPair("requests_total", 3, 0);

    try {
      // Runs synchronously. When this is the last pending chunk, it reads and stores every chunk
      // before returning. An IOException from that processing marks this chunk failed below.
      this.manager.onChunkSaved(chunkId);
      return Response.success(null, HttpHeaderParser.parseCacheHeaders(response));
    } catch (IOException e) {
      Logger.error("Error saving chunk", e);
      // Clean up and callback
      manager.onChunkFailed(chunkId);
      return Response.error(new VolleyError("Error saving to file", e));
    }
  }

  @Override
  protected final void deliverResponse(Object response) {
    // Only interested in handling response data in parseNetworkResponse above.
  }

  @Override
  protected final VolleyError parseNetworkError(VolleyError error) {
    StringBuilder errorMsg = new StringBuilder(new StringBuilder(
        15 + String.valueOf(chunkId).length()).append("Error fetching: ").append(chunkId).append(
        ".").toString());
    Logger.error(new StringBuilder(16 + String.valueOf(
        error.getMessage()).length()).append("Volley error:").append(error.getMessage()).toString(), error);
    // Stays 0 when there is no response body, so the error counter records dimension 0.
    int httpStatusCode = 0;
    if (error.networkResponse != null && error.networkResponse.data != null) {
      errorMsg.append(".\n");

      errorMsg.append(" NetWork error details: \n");
      errorMsg.append(" Data:").append(new String(error.networkResponse.data));
      httpStatusCode = error.networkResponse.statusCode;
    }
    this.service.incrementDimensionPair("requests_error", 3, httpStatusCode);
    // The manager marks the chunk -1, which can lead it to cancel the remaining requests, call
    // onError and delete the chunk files.
    this.manager.onChunkFailed(chunkId);
    Logger.warn(errorMsg.toString());
    return error;
  }
}
