package unnamed;

/**
 * Copies a changed date range's start and end into its trip stop's window.
 */
public final class RangeForwardingListener implements DateRangeListener {
  public final TripStop stop;

  public RangeForwardingListener(TripStop stop) {
    this.stop = stop;
  }

  @Override
  public final void onChanged(TimeWindow value) {
    TripStop item = this.stop;
    item.window.setStart(value.start.longValue());
    item.window.setEnd(value.end.longValue());
  }
}
