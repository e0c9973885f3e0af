package unnamed;

/**
 * Implementations reload their data when refresh is called.
 */
public interface Refreshable2 {
  void refresh();
}
