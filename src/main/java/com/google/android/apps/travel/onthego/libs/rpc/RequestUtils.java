/*
 * Copies trip id, trip type and the persist flag from a request into a new header, leaving locale
 * and version for RequestInterceptor to fill when the message is sent.
 */
package com.google.android.apps.travel.onthego.libs.rpc;

import com.google.travel.onthego.proto.nano.OnTheGoRequestProtos;
import com.google.travel.onthego.service.nano.OnTheGoService;

/**
 * Utilities related to Rpc requests.
 */
public final class RequestUtils {
  /** Builds request header from {@link OnTheGoRequestProtos.OnTheGoRequest} */
  static OnTheGoService.Header buildHeader(OnTheGoRequestProtos.OnTheGoRequest request) {
    OnTheGoService.Header header = new OnTheGoService.Header();
    header.tripId = request.tripId;
    header.tripType = request.tripType;
    header.persistTrip = request.persistTrip;
    return header;
  }
}
