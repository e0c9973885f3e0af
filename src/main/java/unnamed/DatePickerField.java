/*
 * Binds a clickable view and a text view to a date picker dialog. attachListener must run before
 * showDialog, because the dialog takes its date-set listener from the field, and that listener
 * wraps the caller's DatePickerListener in a DatePickerDateSetListener. setDate stores the chosen
 * time and writes its formatted text and an optional content description. setMinDate2 records a
 * lower bound that the dialog applies each time it is shown. For both date and minDate, a value of
 * zero or less means unset.
 */
package unnamed;

import dagger.internal.Preconditions;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

public final class DatePickerField {
  public final Activity activity;
  public final Locale locale;
  public final View view;
  public final int contentDescriptionRes;
  public final TextView textView;
  public DatePickerDialog.OnDateSetListener dateSetListener;
  public long minDate;
  public long date;
  public long defaultDate;

  public DatePickerField(Activity activity, Locale locale, View view, TextView textView, int contentDescriptionRes) {
    this.activity = Preconditions.checkNotNull(activity);
    this.locale = Preconditions.checkNotNull(locale);
    this.view = Preconditions.checkNotNull(view);
    this.textView = Preconditions.checkNotNull(textView);
    this.contentDescriptionRes = contentDescriptionRes;
  }

  public final void attachListener(DatePickerListener listener) {
    dateSetListener = new DatePickerDateSetListener(this, listener);
    view.setOnClickListener(new DatePickerClickListener(this));
  }

  public final void showDialog() {
    long date = this.date;
    // A date of zero or less means none has been chosen yet, so the dialog opens on defaultDate
    // instead.
    if (date <= 0L) { date = this.defaultDate; }
    DatePickerDialog.OnDateSetListener dateSetListener = this.dateSetListener;
    Calendar calendar = TimeUtils.getCalendar(date);
    // Calendar.MONTH is zero-based, which matches what DatePickerDialog expects, and Calendar.DATE
    // is the day of the month.
    SafeDatePickerDialog dialog =
        new SafeDatePickerDialog(activity, locale, dateSetListener,
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DATE));
    // The bound is applied only when it is positive, so a minDate of 0 leaves the picker
    // unrestricted.
    if (minDate > 0L) { dialog.getDatePicker().setMinDate(minDate); }
    dialog.show();
  }

  public final void setMinDate2(long date) {
    // Before API 21, only the calendar day of the minimum date is kept.
    if (Build.VERSION.SDK_INT < 21) {
      Calendar a = TimeUtils.getCalendar(date);
      Calendar b = Calendar.getInstance();
      // clear() drops every time field, so the stored bound becomes midnight at the start of that
      // day in the default time zone.
      b.clear();
      b.set(a.get(Calendar.YEAR), a.get(Calendar.MONTH), a.get(Calendar.DATE));
      this.minDate = b.getTimeInMillis();
    } else {
      this.minDate = date;
    }
  }

  public final void setDate(long date) {
    this.date = date;
    String text = DateTimeFormatter.formatDate(activity, locale, date);
    textView.setText(text);
    int contentDescriptionRes = this.contentDescriptionRes;
    // A resource id of 0 means no description; otherwise the formatted date fills the string's
    // format argument.
    if (contentDescriptionRes != 0) {
      String description = activity.getString(contentDescriptionRes, text);
      textView.setContentDescription(description);
    }
  }
}
