package unnamed;

/**
 * Receives the combined timestamp of a DateTimeFields after its date or time changes.
 */
public interface TimeListener {
  void onChanged(long time);
}
