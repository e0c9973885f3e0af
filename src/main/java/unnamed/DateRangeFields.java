/*
 * Pairs two date picker fields into a start/end range backed by a TimeWindow. setListener hooks
 * each field to a listener that updates value, refreshes both fields and forwards a copy. Those
 * listeners read value, so setValue must have been called before a date is picked.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import java.util.Locale;

public final class DateRangeFields {
  public final DatePickerField startField;
  public final DatePickerField endField;
  public TimeWindow value;

  public DateRangeFields(Activity activity, Locale locale, TextView startField, TextView endField) {
    // Each text view doubles as its own click target, and the built-in start and end description
    // strings are used.
    this(activity, locale, startField, startField, endField, endField,
        Strings.startDateDescription, Strings.endDateDescription);
  }

  public DateRangeFields(Activity activity, Locale locale,
      View startContainer, TextView startField, View endContainer, TextView endField,
      int startContentDescription, int endContentDescription) {
    this.startField = new DatePickerField(activity, locale, startContainer, startField, startContentDescription);
    this.endField = new DatePickerField(activity, locale, endContainer, endField, endContentDescription);
  }

  public final void setListener(DateRangeListener listener) {
    startField.attachListener(new StartDateListener(this, listener));
    endField.attachListener(new EndDateListener(this, listener));
  }

  public final void setValue(TimeWindow value) {
    // Keeps a clone rather than the caller's object, then fills both fields from the argument's
    // start and end.
    this.value = (TimeWindow) value.clone();
    startField.setDate(value.start);
    endField.setDate(value.end);
  }
}
