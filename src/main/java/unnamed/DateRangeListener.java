/*
 * Receives the updated TimeWindow after a start or end date in a range changes.
 */
package unnamed;

public interface DateRangeListener {
  void onChanged(TimeWindow value);
}
