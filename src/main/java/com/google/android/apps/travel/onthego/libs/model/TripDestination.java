/*
 * Pairs a trip id with a parsed DestinationId and a last-update time, and defines identity through
 * the string "tripId|destinationId". equals and hashCode both derive from toString, so
 * lastUpdateTimestamp is ignored: two records for the same trip and destination with different
 * timestamps are equal.
 */
package com.google.android.apps.travel.onthego.libs.model;

/**
 * A destination of a trip together with its last update time
 */
public final class TripDestination {
  public final String tripId;
  public final DestinationId destinationId;
  public final long lastUpdateTimestamp;

  public TripDestination(String tripId, String destinationId, long lastUpdateTimestamp) {
    this.tripId = tripId;
    this.destinationId = DestinationId.fromString(destinationId);
    this.lastUpdateTimestamp = lastUpdateTimestamp;
  }

  @Override
  public String toString() {
    String tripId = this.tripId;
    String destinationId = this.destinationId.toString();
    // Presizes the builder for both parts plus the separator; for tripId "t1" and destination text
    // "d9" the capacity is 5 and the result "t1|d9".
    return new StringBuilder(1 + String.valueOf(tripId).length() + String.valueOf(destinationId)
        .length())
        .append(tripId)
        .append("|")
        .append(destinationId)
        .toString();
  }

  @Override
  public boolean equals(Object obj) {
    return obj instanceof TripDestination && obj.toString().equals(toString());
  }

  @Override
  public int hashCode() {
    return toString().hashCode();
  }
}
