/*
 * Handles a new start date in a DateRangeFields: it stores the date, sets the end picker's minimum
 * from the start through getStartWithOffset, refreshes both fields and reports a copy to the
 * listener.
 */
package unnamed;

final class StartDateListener implements DatePickerListener {
  public final DateRangeFields fields;
  public final DateRangeListener listener;

  StartDateListener(DateRangeFields fields, DateRangeListener listener) {
    this.fields = fields;
    this.listener = listener;
  }

  @Override
  public final void onDateChanged(long time) {
    DateRangeFields fields = this.fields;
    DateRangeListener listener = this.listener;
    fields.value.setStart(time);
    fields.endField.setMinDate2(fields.value.getStartWithOffset().longValue());
    fields.setValue(fields.value);
    listener.onChanged((TimeWindow) fields.value.clone());
  }
}
