/*
 * Handles a picked time for a DateTimeFields by merging it into the stored timestamp. It then
 * tells the time listener and the range change listener, skipping either one that is null.
 */
package unnamed;

final class TimeChangeListener implements OnTimeChangedListener {
  public final DateTimeFields fields;

  TimeChangeListener(DateTimeFields fields) {
    this.fields = fields;
  }

  @Override
  public final void onTimeChanged(long time) {
    DateTimeFields fields = this.fields;
    fields.time = TimeUtils.withTimeOf(fields.time, time);
    if (fields.timeListener != null) {
      fields.timeListener.onChanged(fields.time);
    }
    if (fields.changeListener != null) {
      fields.changeListener.onChanged(fields.time);
    }
  }
}
