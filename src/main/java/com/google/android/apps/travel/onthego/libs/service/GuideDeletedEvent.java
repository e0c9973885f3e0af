/*
 * Event naming a deleted trip or destination. The two-argument constructor leaves destinationId
 * null for the trip-level case. Both constructors pass name through ObjectUtils.firstNonNull with
 * "" as the fallback for a null name.
 */
package com.google.android.apps.travel.onthego.libs.service;

import com.google.android.apps.travel.onthego.libs.model.DestinationId;
import com.google.android.apps.travel.onthego.libs.utils.ObjectUtils;

/** An event indicating that a trip or destination has been deleted. */
public final class GuideDeletedEvent {
  public final String tripId;
  public final DestinationId destinationId;
  public final String name;

  public GuideDeletedEvent(String tripId, String name) {
    this.tripId = tripId;
    this.name = ObjectUtils.firstNonNull(name, "");
    this.destinationId = null;
  }

  public GuideDeletedEvent(String tripId, DestinationId destinationId, String name) {
    this.tripId = tripId;
    this.name = ObjectUtils.firstNonNull(name, "");
    this.destinationId = destinationId;
  }
}
