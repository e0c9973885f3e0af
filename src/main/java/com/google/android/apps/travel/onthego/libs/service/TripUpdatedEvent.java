package com.google.android.apps.travel.onthego.libs.service;

/**
 * Event signalling that a trip in the local database has changed.
 */
public final class TripUpdatedEvent {

  /**
   * Id of the trip whose local data changed.
   */
  public final String tripId;

  /**
   * Set from the constructor's isContentChange argument.
   */
  public final boolean tripContentChanged;

  public TripUpdatedEvent(final String tripId, final boolean isContentChange)  {
    this.tripId = tripId;
    this.tripContentChanged = isContentChange;
  }

}
