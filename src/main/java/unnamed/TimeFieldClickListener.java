/*
 * Opens the field's time picker when the field view is tapped.
 */
package unnamed;

import android.view.View;

final class TimeFieldClickListener implements View.OnClickListener {
  public final TimePickerField field;

  TimeFieldClickListener(TimePickerField field) {
    this.field = field;
  }

  @Override
  public final void onClick(View view) {
    field.showDialog();
  }
}
