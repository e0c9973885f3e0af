/*
 * Callback that reports a count change as two integers, an id and extras.
 */
package unnamed;

public interface CountChangeListener {
  void onCountChanged(int id, int extras);
}
