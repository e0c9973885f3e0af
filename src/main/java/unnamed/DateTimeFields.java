/*
 * Combines a date picker field and a time picker field into one timestamp held in time. A picked
 * date is merged with the stored timestamp through TimeUtils.withTimeOf, and a picked time is
 * merged the same way. Each merge then notifies whichever optional listeners are set. setTime
 * pushes a timestamp into both fields, and setStart sets the date picker's lower bound.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import java.util.Locale;

public final class DateTimeFields {
  public final DatePickerField dateField;
  public final TimePickerField timeField;

  public DateTimeListener dateListener;
  public FirstTimeListener timeListener;
  /**
   * Set by DateTimeRangeFields to track range edits; it is called after dateListener or
   * timeListener.
   */
  public TimeListener changeListener;

  public long time;

  public DateTimeFields(Activity activity, Locale locale, View dateContainer, TextView dateField,
      View timeContainer, TextView timeField,
      int dateContentDescription, int timeContentDescription) {
    this.dateField = new DatePickerField(activity, locale, dateContainer, dateField, dateContentDescription);
    this.timeField = new TimePickerField(activity, timeContainer, timeField, timeContentDescription);
    this.dateField.attachListener(new FromDateListener(this));
    this.timeField.setListener(new TimeChangeListener(this));
  }

  public DateTimeFields(Activity activity, Locale locale, TextView dateField, TextView timeField,
      int dateContentDescription, int timeContentDescription) {
    this(activity, locale, dateField, dateField, timeField, timeField,
        dateContentDescription, timeContentDescription);
  }

  public final void setStart(long time) {
    dateField.setMinDate2(time);
  }

  public final void setTime(long time) {
    this.time = time;
    dateField.setDate(time);
    timeField.setTime(time);
  }
}
