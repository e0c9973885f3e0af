/*
 * Backs a tappable time field. A tap opens a TimePickerDialog, and a picked time flows through
 * TimeSetListener into setTime, which updates the text before the OnTimeChangedListener is told.
 * setListener must run before the field responds to taps, since it installs both the click
 * listener and the dialog callback.
 */
package unnamed;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.TextView;
import com.google.common.base.Preconditions;

import java.util.Calendar;

public final class TimePickerField {
  public final Activity activity;
  public final View fieldView;
  public final TextView textView;
  public final int descriptionRes;
  public TimePickerDialog.OnTimeSetListener timeSetListener;
  public long time;
  public long defaultTime;

  public TimePickerField(Activity activity, View fieldView, TextView textView, int descriptionRes) {
    this.activity = Preconditions.checkNotNull(activity);
    this.fieldView = Preconditions.checkNotNull(fieldView);
    this.textView = Preconditions.checkNotNull(textView);
    this.descriptionRes = descriptionRes;
  }

  public final void setListener(OnTimeChangedListener listener) {
    timeSetListener = new TimeSetListener(this, listener);
    fieldView.setOnClickListener(new TimeFieldClickListener(this));
  }

  public final void showDialog() {
    // An unset time (0 or negative) falls back to defaultTime; time 0 opens the picker at the
    // default's hour and minute.
    long time = this.time > 0 ? this.time : defaultTime;
    Calendar calendar = TimeUtils.getCalendar(time);
    TimePickerDialog dialog = new TimePickerDialog(activity, timeSetListener,
        calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE),
        DateFormat.is24HourFormat(activity));
    dialog.show();
  }

  public final void setTime(long time) {
    this.time = time;
    String timeString = DateTimeFormatter.formatTimeInUtc(activity, time);
    textView.setText(timeString);
    // A descriptionRes of 0 leaves the content description alone; otherwise the formatted time
    // fills the string's placeholder.
    if (descriptionRes != 0) {
      textView.setContentDescription(activity.getString(descriptionRes, timeString));
    }
  }
}
