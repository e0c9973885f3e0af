/*
 * Message with final fields naming the trip and destination whose ranking finished;
 * RefreshLandmarkListTask posts one on its Bus after reloading a list.
 */
package com.google.android.apps.travel.onthego.libs.tasks;

import com.google.android.apps.travel.onthego.libs.model.DestinationId;

/**
 * An event indicating ranking process is completed.
 */
public final class RankingCompletedEvent {
  public final String tripId;
  public final DestinationId destinationId;

  public RankingCompletedEvent(String tripId, DestinationId destinationId) {
    this.tripId = tripId;
    this.destinationId = destinationId;
  }
}
