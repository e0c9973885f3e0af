/*
 * Holds a deleted trip's id and name, storing a null name as an empty string.
 */
package com.google.android.apps.travel.onthego.libs.service;

/**
 * Event for a deleted trip.
 */
public final class TripDeletedEvent {
  public final String tripId;
  public final String tripName;

  public TripDeletedEvent(String tripId, String tripName) {
    this.tripId = tripId;
    this.tripName = tripName != null ? tripName : "";
  }
}
