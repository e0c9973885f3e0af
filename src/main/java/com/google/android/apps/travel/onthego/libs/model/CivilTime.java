package com.google.android.apps.travel.onthego.libs.model;

import com.google.travel.onthego.proto.nano.CommonProtos;

import java.util.concurrent.TimeUnit;

/**
 * Represents a "naive" time without reference to timezone information (e.g. 2015-08-14T12:00).
 *
 * <p>Internally this class is represented by a Unix timestamp in milliseconds corrected by the
 * offset between UTC and the local timezone.
 */
public final class CivilTime {

  public final long civilMillis;

  private CivilTime(long millisSinceEpoch, long utcTimezoneOffsetMillis) {
    // Example: 0 ms with a +120 minute offset gives 7,200,000, so 02:00 local reads as 02:00 when
    // treated as UTC.
    this.civilMillis = millisSinceEpoch + utcTimezoneOffsetMillis;
  }

  public static CivilTime from(CommonProtos.Time proto) {
    // The proto must be non-null; the offset arrives in minutes and is converted to milliseconds.
    return new CivilTime(proto.millisSinceEpoch,
        TimeUnit.MINUTES.toMillis(proto.utcTimezoneOffsetMinutes));
  }

}
