/*
 * Immutable event giving how many snippets were fetched for a trip's destination. Note the
 * constructor order is trip, destination, count.
 */
package com.google.android.apps.travel.onthego.libs.service;

import com.google.android.apps.travel.onthego.libs.model.DestinationId;

/**
 * An event posted when a snippets download is completed.
 */
public final class DownloadSnippetsCompletedEvent {
  public final String tripId;
  public final int countDownloaded;
  public final DestinationId destinationId;

  public DownloadSnippetsCompletedEvent(
      String tripId, DestinationId destinationId, int countDownloaded) {
    this.tripId = tripId;
    this.countDownloaded = countDownloaded;
    this.destinationId = destinationId;
  }
}
