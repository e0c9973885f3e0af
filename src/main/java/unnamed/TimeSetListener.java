/*
 * Applies a picked hour and minute to the field and notifies the listener.
 */
package unnamed;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
  public final TimePickerField field;
  public final OnTimeChangedListener listener;

  TimeSetListener(TimePickerField field, OnTimeChangedListener listener) {
    this.field = field;
    this.listener = listener;
  }

  @Override
  public final void onTimeSet(TimePicker view, int hour, int minute) {
    TimePickerField field = this.field;
    OnTimeChangedListener listener = this.listener;
    // The new value keeps the field's current time as its base, and the listener reads field.time
    // only after setTime has stored it.
    field.setTime(TimeUtils.withTime(field.time, hour, minute, 0, 0));
    listener.onTimeChanged(field.time);
  }
}
