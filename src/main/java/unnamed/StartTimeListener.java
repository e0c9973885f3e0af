package unnamed;

/**
 * Handles a new start time in a DateTimeRangeFields: it stores the time, sets the end group's date
 * minimum from the start through getStartWithOffset, refreshes both groups and reports a copy to
 * the listener.
 */
final class StartTimeListener implements TimeListener {
  public final DateTimeRangeFields fields;
  public final DateTimeRangeListener listener;

  StartTimeListener(DateTimeRangeFields fields, DateTimeRangeListener listener) {
    this.fields = fields;
    this.listener = listener;
  }

  @Override
  public final void onChanged(long time) {
    DateTimeRangeFields fields = this.fields;
    DateTimeRangeListener listener = this.listener;
    fields.value.setStart(time);
    fields.endFields.setStart(fields.value.getStartWithOffset());
    fields.setValue(fields.value);
    listener.onChanged((TimeWindow) fields.value.clone());
  }
}
