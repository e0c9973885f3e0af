/*
 * Immutable completion event for one destination of a trip, carrying its display name and the
 * landmark and image counts exactly as the poster supplies them.
 */
package com.google.android.apps.travel.onthego.libs.service;

import com.google.android.apps.travel.onthego.libs.model.DestinationId;

/**
 * An event posted when a destination is downloaded.
 */
public final class DestinationDownloadedEvent {
  public final String tripId;
  public final DestinationId destinationId;
  public final String destinationName;
  public final int landmarkCount;
  public final int imageCount;

  public DestinationDownloadedEvent(
      String tripId,
      DestinationId destinationId,
      String destinationName,
      int landmarkCount,
      int imageCount) {
    this.tripId = tripId;
    this.destinationId = destinationId;
    this.destinationName = destinationName;
    this.landmarkCount = landmarkCount;
    this.imageCount = imageCount;
  }
}
