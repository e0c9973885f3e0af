/*
 * Handles a new end date in a DateRangeFields: it stores the date, bounds the end picker by the
 * start, refreshes both fields and reports a copy of the range.
 */
package unnamed;

final class EndDateListener implements DatePickerListener {
  public final DateRangeFields fields;
  public final DateRangeListener listener;

  EndDateListener(DateRangeFields fields, DateRangeListener listener) {
    this.fields = fields;
    this.listener = listener;
  }

  @Override
  public final void onDateChanged(long time) {
    DateRangeFields fields = this.fields;
    DateRangeListener listener = this.listener;
    fields.value.setEnd(time);
    // The end picker's minimum always comes from the start, with an offset applied, even when only
    // the end changed.
    fields.endField.setMinDate2(fields.value.getStartWithOffset().longValue());
    fields.setValue(fields.value);
    listener.onChanged((TimeWindow) fields.value.clone());
  }
}
