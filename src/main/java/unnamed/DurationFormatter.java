/*
 * Formats whole seconds as localized hours and minutes, picking one of three string formats.
 */
package unnamed;

import android.content.Context;
import java.util.concurrent.TimeUnit;

/** Formats durations as hours and minutes. */
public final class DurationFormatter {
  public final Context context;

  public DurationFormatter(Context context) {
    this.context = context;
  }

  /** Formats a number of seconds as hours and minutes. */
  public final String formatDurationSeconds(long limitSeconds) {
    long hours = TimeUnit.SECONDS.toHours(limitSeconds);
    // Leftover seconds below a minute are dropped, so 3,930 seconds gives 1 hour and 5 minutes.
    long minutes = TimeUnit.SECONDS.toMinutes(
        limitSeconds - TimeUnit.HOURS.toSeconds(hours));

    // Zero hours uses the minutes-only format, even for 0 minutes; 3,600 seconds uses the
    // hours-only format.
    if (hours == 0) {
      return this.context.getString(StringIds.durationMinutesFormat, minutes);
    } else if (minutes == 0) {
      return this.context.getString(StringIds.durationHoursFormat, hours);
    } else {
      return this.context.getString(StringIds.durationHoursMinutesFormat, hours, minutes);
    }
  }
}
