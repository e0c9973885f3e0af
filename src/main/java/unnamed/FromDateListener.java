/*
 * Handles a picked date for a DateTimeFields by merging it into the stored timestamp. It then
 * tells the date listener and the range change listener, skipping either one that is null.
 */
package unnamed;

final class FromDateListener implements DatePickerListener {
  public final DateTimeFields fields;

  FromDateListener(DateTimeFields fields) {
    this.fields = fields;
  }

  @Override
  public final void onDateChanged(long time) {
    DateTimeFields fields = this.fields;
    fields.time = TimeUtils.withTimeOf(time, fields.time);
    if (fields.dateListener != null) {
      fields.dateListener.onChanged(fields.time);
    }
    if (fields.changeListener != null) {
      fields.changeListener.onChanged(fields.time);
    }
  }
}
