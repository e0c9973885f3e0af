/*
 * Volley delivery for image requests. On success it adds the time since the request was queued to
 * a latency counter; it never calls the request's deliverResponse. On error it logs the message
 * and url, lets the ImageCachingRequest record the failure and bumps an error counter.
 */
package com.google.android.apps.travel.onthego.libs.service;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.ResponseDelivery;
import com.android.volley.VolleyError;
import com.google.android.apps.travel.onthego.libs.logging.CounterLogging;
import com.google.android.apps.travel.onthego.libs.utils.L;

import javax.inject.Inject;

/**
 * Delivers image responses: records download latency and logs download errors.
 */
public class ImageResponseDelivery implements ResponseDelivery {
  private CounterLogging logger;

  @Inject
  public ImageResponseDelivery(CounterLogging logger) {
    this.logger = logger;
  }

  @Override
  public void postResponse(Request<?> request, Response<?> response) {
    // The tag holds wall-clock millis set when the request was queued. A missing or non-positive
    // tag skips the record. E.g. tag 1000 and now 1350 adds 350.
    Long fetchTime = (Long) request.getTag();
    if (fetchTime != null && fetchTime >= 1) {
      long now = System.currentTimeMillis();
      long latency = now - fetchTime;
      logger.counters.getIntegerCounter("image_download_latency").increment((int) latency);
    }
  }

  @Override
  public void postResponse(Request<?> request, Response<?> response, Runnable runnable) {
    postResponse(request, response);
    // The runnable runs synchronously on the calling thread, after latency is recorded.
    if (runnable != null) {
      runnable.run();
    }
  }

  @Override
  public void postError(Request<?> request, VolleyError error) {
    final String errorMessage = error.getMessage();
    // Build and log an error message.
    StringBuilder builder = new StringBuilder("Volley Error:");
    builder.append(errorMessage + " url:" + request.getUrl());
    builder.append(":");
    L.e(builder.toString());
    ((ImageCachingRequest) request).parseNetworkError(error);
    logger.counters.getLongCounter("image_download_errors").increment(0L);
  }
}
