/*
 * Receives the whole filter state after a chip is tapped.
 */
package unnamed;

public interface FilterChipsListener {
  void onFilterChanged(boolean first, boolean second, int filter);
}
