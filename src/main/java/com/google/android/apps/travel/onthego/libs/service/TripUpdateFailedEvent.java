package com.google.android.apps.travel.onthego.libs.service;

/**
 * Events for trip update failed.
 */
public final class TripUpdateFailedEvent {
    public final String tripId;

    /**
     * The id is stored as given; null is not replaced.
     */
    public TripUpdateFailedEvent(String id) {
        tripId = id;
    }
}
