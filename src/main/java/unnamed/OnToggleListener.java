package unnamed;

/**
 * Told the new state (0 or 1) after a toggle layout switched its shown child.
 */
public interface OnToggleListener {
  void onToggle(int toggleState);
}
