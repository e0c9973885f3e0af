package unnamed;

/**
 * Receives a copy of the date-time range after its start or end changes.
 */
public interface DateTimeRangeListener {
  void onChanged(TimeWindow value);
}
