/*
 * Turns a date picked in the dialog into UTC midnight millis. It stores the value on the
 * DatePickerField, refreshes the field, then notifies the listener.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

final class DatePickerDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final DatePickerField datePickerField;
    public final DatePickerListener dateListener;

    DatePickerDateSetListener(DatePickerField datePickerField, DatePickerListener dateListener) {
        super();
        this.datePickerField = datePickerField;
        this.dateListener = dateListener;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int day) {
        DatePickerField controller = this.datePickerField;
        DatePickerListener listener = this.dateListener;
        // The picker's month is 0-based, as toUtcMillis expects: month 0, day 1 gives UTC midnight
        // on the first of January.
        controller.date = TimeUtils.toUtcMillis(year, month, day, 0, 0, 0);
        controller.setDate(controller.date);
        listener.onDateChanged(controller.date);
    }
}
