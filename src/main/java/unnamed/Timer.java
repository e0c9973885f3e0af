/*
 * Tracks a start instant and an accumulated duration in microseconds on the elapsed-realtime
 * clock, and parcels each field.
 */
package unnamed;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

/**
 * Simple in-place microsecond {@code Timer} class.
 */
public final class Timer implements Parcelable {

  public static final Parcelable.Creator<Timer> CREATOR = new TimerCreator();

  public boolean started;
  public long startMicros;
  public long accumulatedMicros;

  Timer() {
    this.started = false;
    this.startMicros = 0;
    this.accumulatedMicros = 0;
  }

  Timer(Parcel parcel) {
    this.started = parcel.readInt() == 1;
    this.startMicros = parcel.readLong();
    this.accumulatedMicros = parcel.readLong();
  }

  public Timer start() {
    // Starting a timer that is already started keeps the first start instant.
    if (started) {
      return this;
    }
    startMicros = nowMicros();
    started = true;
    return this;
  }

  /**
   * Resets the timer and returns self.
   * @return self
   */
  public Timer reset() {
    started = false;
    startMicros = 0L;
    accumulatedMicros = 0L;
    return this;
  }

  /**
   * From API 17 the nanosecond clock is used; earlier versions scale the millisecond clock, so
   * 1500 ms becomes 1,500,000 µs. Both clocks count from boot and include deep sleep.
   */
  public static long nowMicros() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
      return TimeUnit.NANOSECONDS.toMicros(SystemClock.elapsedRealtimeNanos());
    } else {
      return TimeUnit.MILLISECONDS.toMicros(SystemClock.elapsedRealtime());
    }
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeByte((byte) (started ? 1 : 0));
    dest.writeLong(startMicros);
    dest.writeLong(accumulatedMicros);
  }

  @Override public int describeContents() {
    return 0;
  }

}
