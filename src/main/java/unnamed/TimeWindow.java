/*
 * Holds a start and end time in milliseconds plus a minimum gap, offset, and keeps end at least
 * start plus offset. setStart and setOffset push end forward through clampEnd, while setEnd pulls
 * start back. setStart and setEnd notify the listener when their value changes, and setOffset does
 * so only when it moved end. Equality ignores offset and listener, and TripStop copies windows
 * through clone.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Calendar;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import com.google.common.base.Objects;

/**
 * Models the planning range of an itinerary destination.
 */
public class TimeWindow implements Parcelable {
  public Long start;
  public Long end;
  public TimeWindowListener listener;
  // the minimum number of milliseconds between start and end
  public Long offset = (long) 0;

  public TimeWindow() { }

  public TimeWindow(Long start, Long end) {
    this.start = start;
    this.end = end;
  }

  TimeWindow(Parcel source) {
    this((Long) source.readValue(null), (Long) source.readValue(null));
    // Reads start and end as nullable values, then offset as a plain long, matching
    // writeToParcel's order.
    offset = (long) source.readLong();
  }

  public void setStart(long value) {
    // Setting the same value again does nothing, so the listener is not called.
    if (start == null || start.longValue() != value) {
      start = value;

      // clamp end if needed
      clampEnd();

      if (listener != null) {
        listener.onChanged();
      }
    }
  }

  public void setEnd(long value) {
    if (end == null || end.longValue() != value) {
      end = value;

      // clamp start if needed
      if (offset != null && end != null && start != null) {
        // For example, end 10000 with offset 3600 and start 8000 moves start back to 6400.
        if (start > (end - offset)) {
          start = (end - offset);
        }
      }

      if (listener != null) {
        listener.onChanged();
      }
    }
  }

  /**
   * Resets the time window indicators to today midnight (UTC) and +7days.
   */
  public void resetToToday() {
    Calendar dt = Calendar.getInstance();
    // Takes today's calendar date in the device's zone and builds 00:00 UTC on that date; clear()
    // zeroes the hour, minutes and milliseconds first. Neither clamping nor the listener runs.
    Calendar start = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
    start.clear();

    start.set(dt.get(Calendar.YEAR), dt.get(Calendar.MONTH), dt.get(Calendar.DAY_OF_MONTH));
    this.start = start.getTimeInMillis();
    end = this.start + TimeUnit.DAYS.toMillis(7);
  }

  public Long getStartWithOffset() {
    if (this.start == null) {
      return null;
    }

    // A null offset counts as zero.
    long offset = this.offset != null ? this.offset : 0;

    return start + offset;
  }

  public void setOffset(Long offset) {
    this.offset = offset;
    if (clampEnd()) {
      if (listener != null) {
        listener.onChanged();
      }
    }
  }

  private boolean clampEnd() {
    // For example, start 1000, offset 500 and end 1200 raise end to 1500 and return true; any null
    // field skips clamping.
    if (offset != null && end != null && start != null && end < start + offset) {
      end = start + offset;
      return true;
    }
    return false;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(start);
    dest.writeValue(end);
    // offset must be non-null when parcelling, since writeLong takes a primitive.
    dest.writeLong(offset);
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (!(o instanceof TimeWindow)) {
      return false;
    }

    TimeWindow a = (TimeWindow) o;

    return Objects.equal(this.start, a.start) && Objects.equal(this.end, a.end);
  }

  @Override public int hashCode() {
    return Arrays.hashCode(new Object[] { start, end });
  }

  @Override public Object clone() {
    // The listener is not copied, so the clone starts without one.
    TimeWindow window = new TimeWindow();
    window.start = start;
    window.end = end;
    window.offset = offset;
    return window;
  }

  public static final Creator<TimeWindow> CREATOR = new TimeWindowCreator();
}
