package com.google.android.apps.travel.onthego.libs.service;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.android.apps.travel.onthego.libs.state.ImageDownloadState;
import com.google.android.apps.travel.onthego.libs.utils.L;

import java.io.FileOutputStream;
import java.io.IOException;

/** Custom image request. Parses the network response to post it to disk. */
public final class ImageCachingRequest extends Request<Void> {
  /**
   * key is package-visible so ImageDownloader's cancel filter can match requests by job key.
   */
  final String key;
  private final String filePath;
  private final ImageDownloadState state;
  private final String url;

  public ImageCachingRequest(String key, String url, String filePath, ImageDownloadState state) {
    super(Request.Method.GET, url, null);
    // The initial timeout is 1000 ms with 2 retries and multiplier 2.0. Each retry adds timeout
    // times multiplier, so attempts wait 1000, then 3000, then 9000 ms.
    this.setRetryPolicy(
        new DefaultRetryPolicy(1000, 2, 2.0f /* multiplier */));
    this.key = key;
    this.filePath = filePath;
    this.state = state;
    this.url = url;
    // The body goes to filePath, so Volley's own response cache is bypassed.
    setShouldCache(false);
  }

  /**
   * Reads, processes, and parses a network response.
   *
   * @param response response from the network.
   * @return the parsed network response, or an error.
   */
  @Override
  protected Response<Void> parseNetworkResponse(NetworkResponse response) {
    // A canceled request writes no file and leaves state untouched.
    if (isCanceled()) {
      return Response.error(new VolleyError("Request canceled"));
    }
    byte[] imageBytes = response.data;
    // Defining the output stream out of the try block is required for finally to work.
    FileOutputStream outputStream = null;
    try {
      // append=false truncates any file already at filePath.
      outputStream = new FileOutputStream(filePath, /* append= */ false);
      outputStream.write(imageBytes);
      // The url is marked successful only after the write returns without error.
      state.update(url, true);
      return Response.success(null, HttpHeaderParser.parseCacheHeaders(response));
    } catch (IOException e) {
      // A failed write marks the url as failed, so the batch still counts it as processed.
      state.update(url, false);
      L.e("Error saving:" + filePath + " " + e.getMessage());
      return Response.error(new VolleyError("Error saving to file", e));
    } finally {
      if (outputStream != null) {
        try {
          outputStream.close();
        } catch (IOException e) {
          // Don't throw an exception here.
        }
      }
    }
  }

  /** The body is already on disk when parseNetworkResponse returns, so nothing is delivered. */
  @Override
  protected void deliverResponse(Void response) {}

  /** Logs the network error and marks the url as failed. */
  @Override
  protected VolleyError parseNetworkError(VolleyError volleyError) {
    StringBuilder builder = new StringBuilder("Error fetching: " + url + ".");
    if (volleyError.networkResponse != null && volleyError.networkResponse.data != null) {
      builder.append(".\n NetWork error details: \n");
      builder.append(" Data:" + new String(volleyError.networkResponse.data));
    }
    L.e(builder.toString());
    // Network failures are also reported to state, so every url ends up either succeeded or
    // failed.
    state.update(url, false);
    return volleyError;
  }
}
