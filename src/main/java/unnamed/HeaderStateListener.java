/*
 * Callbacks from ScrollHeaderController.applyScroll: collapsed at maximum scroll, expanded
 * otherwise.
 */
package unnamed;

public interface HeaderStateListener {
  void onExpanded();

  void onCollapsed();
}
