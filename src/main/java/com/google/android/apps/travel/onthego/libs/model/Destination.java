/*
 * Holds one trip destination: an id, a display name, an optional MID, and a start and end date in
 * epoch milliseconds. The LatLng constructor fills in a default seven-day range, while the other
 * constructors leave both dates null until the setters run.
 */
package com.google.android.apps.travel.onthego.libs.model;

import java.util.Calendar;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Class encapsulating a destination and its date range.
 */
public final class Destination {

  private static final int DAY_OFFSET = 7;

  public DestinationId id;
  public String name;
  public String mid;
  public Long startDateMillis;
  public Long endDateMillis;

  public Destination(DestinationId id, String name) {
    this.id = id;
    this.name = name;
    this.mid = null;
  }

  public Destination(DestinationId id, String name, String mid) {
    this.id = id;
    this.name = name;
    this.mid = mid;
  }

  /**
   * Creates a new destination from the LatLng end point with default dates (see def DAY_OFFSET).
   */
  public Destination(int latE7, int lngE7, String name) {
    this(new DestinationId(new Location.LatLng(latE7, lngE7)), name);
    Calendar currentTime = Calendar.getInstance();
    Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
    // clear() zeroes every field, including the hour, minute and second. The local calendar then
    // supplies only year, month and day, so the start is midnight UTC of the local date; for
    // example, a local date of 14 Aug gives 14 Aug 00:00 UTC.
    calendar.clear();
    calendar.set(currentTime.get(Calendar.YEAR), currentTime.get(Calendar.MONTH),
        currentTime.get(Calendar.DATE));
    startDateMillis = calendar.getTimeInMillis();
    long millisInDay = TimeUnit.DAYS.toMillis(1);
    // DAY_OFFSET is 7, so the end is start + 7 × 86,400,000 = start + 604,800,000 ms.
    endDateMillis = startDateMillis + DAY_OFFSET * millisInDay;
  }

  public void setStartDateMillis(long startDateMillis) {
    this.startDateMillis = startDateMillis;
  }

  public void setEndDateMillis(long endDateMillis) {
    this.endDateMillis = endDateMillis;
  }

}
