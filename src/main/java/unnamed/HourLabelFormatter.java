package unnamed;

import android.app.Activity;
import android.text.format.DateFormat;

/**
 * A {@link LabelFormatter} that labels every third hour, in 24-hour or 12-hour form depending on the
 * device's time format setting. Other hours get an empty label.
 */
final class HourLabelFormatter implements LabelFormatter {
  public final Activity activity;

  @Override
  public final String format(Object value) {
    Activity activity = this.activity;
    // The value must be a Double; the fraction is dropped and hours wrap at 24, so 27.0 is
    // labelled like 3.
    int hour = ((Double) value).intValue() % 24;
    if (hour % 3 != 0) {
      return "";
    }
    if (DateFormat.is24HourFormat(activity)) {
      int hourOfDay = hour;
      StringBuilder sb = new StringBuilder(14);
      sb.append(hourOfDay);
      sb.append(":00");
      return sb.toString();
    }
    String str = hour < 12 ? "am" : "pm";
    // Midnight and noon both show as 12, so 0 gives "12am" and 15 gives "3pm".
    int hour12 = hour % 12;
    if (hour12 == 0) {
      hour12 = 12;
    }
    int displayHour = hour12;
    StringBuilder sb2 = new StringBuilder(str.length() + 11);
    sb2.append(displayHour);
    sb2.append(str);
    return sb2.toString();
  }

  HourLabelFormatter(Activity activity) {
    this.activity = activity;
  }
}
