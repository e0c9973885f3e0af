/*
 * Declares callbacks for a MapLabel being added or removed, and for a clear.
 */
package unnamed;

public interface OverlayListener {
  void onItemAdded(MapLabel item);

  void onItemRemoved(MapLabel item);

  void onCleared();
}
