package unnamed;

/**
 * Receives the combined timestamp after a time is picked in a DateTimeFields.
 */
public interface FirstTimeListener {
  void onChanged(long time);
}
