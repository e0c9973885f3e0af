package unnamed;

/**
 * Told the combined value after the date part is picked.
 */
public interface DateTimeListener {
  void onChanged(long timePoint);
}
