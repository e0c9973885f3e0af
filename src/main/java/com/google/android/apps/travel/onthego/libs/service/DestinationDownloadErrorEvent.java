/*
 * Event carrying the trip and destination whose download failed, with a message. The int
 * constructor builds the text, e.g. 503 gives "RPC failed with status: 503", and passes it to the
 * String constructor.
 */
package com.google.android.apps.travel.onthego.libs.service;

import com.google.android.apps.travel.onthego.libs.model.DestinationId;

/** An event posted when an RPC fails for downloading */
public final class DestinationDownloadErrorEvent {
  public final String tripId;
  public final DestinationId destinationId;
  public final String message;

  public DestinationDownloadErrorEvent(String tripId, DestinationId destinationId, int statusCode) {
    this(tripId, destinationId, String.format("RPC failed with status: %d", statusCode));
  }

  public DestinationDownloadErrorEvent(String tripId, DestinationId destinationId, String message) {
    this.tripId = tripId;
    this.destinationId = destinationId;
    this.message = message;
  }
}
