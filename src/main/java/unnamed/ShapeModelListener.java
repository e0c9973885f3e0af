/*
 * Declares a single no-argument refresh callback for implementers.
 */
package unnamed;

public interface ShapeModelListener {
  void refresh();
}
