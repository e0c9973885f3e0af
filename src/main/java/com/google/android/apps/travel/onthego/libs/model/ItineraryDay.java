package com.google.android.apps.travel.onthego.libs.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Class that represents an ItineraryDay entity. It contains a date (in millis) and
 * a list of events to be displayed in UI.
 */
public final class ItineraryDay {
  public final long dateInMillis;
  public List<ItineraryEvent> events;
  public ItineraryDay(long dateInMillis) {
    // events starts empty and can be changed; the date is fixed.
    events = new ArrayList<>();
    this.dateInMillis = dateInMillis;
  }
}
