/*
 * Extends trip metadata with per-destination update times so callers can pick out destinations
 * whose data is older than a cutoff.
 */
package com.google.android.apps.travel.onthego.libs.model;

import com.google.travel.onthego.proto.nano.CompactTrip;

import java.util.ArrayList;
import java.util.List;

/**
 * Metadata from a compact trip proto with the added property list of {@code
 * tripDestinations}
 */
public final class TripDestinationsMetadata extends TripMetadata {

  List<TripDestination> tripDestinations;

  public TripDestinationsMetadata(
      CompactTrip.Trip trip,
      int tripStatus,
      long lastUpdateTimestamp,
      List<TripDestination> tripDestinations) {
    super(trip, tripStatus, lastUpdateTimestamp);
    this.tripDestinations = tripDestinations;
  }

  public List<DestinationId> getStaleDestinations(long freshnessThreshold) {
    List<DestinationId> staleDestinations = new ArrayList<>();
    for (TripDestination tripDest : tripDestinations) {
      // Strictly older counts as stale: with a threshold of 1000, timestamps 999 and 1000 give one
      // stale destination. Input order and duplicates carry through to the result.
      if (tripDest.lastUpdateTimestamp < freshnessThreshold) {
        staleDestinations.add(tripDest.destinationId);
      }
    }
    return staleDestinations;
  }
}
