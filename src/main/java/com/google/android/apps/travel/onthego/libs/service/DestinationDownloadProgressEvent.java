/*
 * Immutable progress event for one destination of a trip, with its display name. percentComplete
 * is stored as given with no range check, so the poster decides its scale.
 */
package com.google.android.apps.travel.onthego.libs.service;

import com.google.android.apps.travel.onthego.libs.model.DestinationId;

/**
 * An event posted to report progress on the download that's in progress
 */
public final class DestinationDownloadProgressEvent {
  public final String tripId;
  public final DestinationId destinationId;
  public final String destinationName;
  public final int percentComplete;

  public DestinationDownloadProgressEvent(
      String tripId, DestinationId destinationId, String destinationName, int percentComplete) {
    this.tripId = tripId;
    this.destinationId = destinationId;
    this.destinationName = destinationName;
    this.percentComplete = percentComplete;
  }
}
