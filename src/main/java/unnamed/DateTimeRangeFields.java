/*
 * Pairs two date-and-time field groups into a start/end TimeWindow. setListener installs each
 * group's change listener, which updates value, moves the end group's lower bound to the start,
 * refreshes both groups and forwards a copy. Those listeners read value, so setValue must run
 * first.
 */
package unnamed;

import android.app.Activity;
import android.widget.TextView;

import java.util.Locale;

public final class DateTimeRangeFields {
  public final DateTimeFields startFields;
  public final DateTimeFields endFields;

  public TimeWindow value;

  public DateTimeRangeFields(Activity activity, Locale locale, TextView startDate, TextView startTime,
      TextView endDate, TextView endTime,
      int startDateContentDescription, int startTimeContentDescription,
      int endDateContentDescription, int endTimeContentDescription) {
    startFields = new DateTimeFields(activity, locale, startDate, startTime,
        startDateContentDescription, startTimeContentDescription);
    endFields = new DateTimeFields(activity, locale, endDate, endTime,
        endDateContentDescription, endTimeContentDescription);
  }

  public final void setListener(DateTimeRangeListener listener) {
    // Each group holds a single change listener, so this replaces whatever was set before.
    this.startFields.changeListener = new StartTimeListener(this, listener);
    this.endFields.changeListener = new EndTimeListener(this, listener);
  }

  public final void setValue(TimeWindow value) {
    // Stores a clone, then pushes the argument's start and end into both groups through setTime.
    this.value = (TimeWindow) value.clone();
    this.startFields.setTime(value.start);
    this.endFields.setTime(value.end);
  }
}
