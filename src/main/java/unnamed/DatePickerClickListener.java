/*
 * Click handler that opens its DatePickerField's date dialog; attachListener sets it on the
 * field's view.
 */
package unnamed;

import android.view.View;

final class DatePickerClickListener implements View.OnClickListener {
  public final DatePickerField field;

  DatePickerClickListener(DatePickerField field) {
    this.field = field;
  }

  @Override
  public final void onClick(View v) {
    field.showDialog();
  }
}
