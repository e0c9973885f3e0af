package unnamed;

/** Listener for changes to the selected contacts. */
public interface ContactSelectionListener {
  void onExpandChanged(boolean isExpanded);

  /**
   * Add and remove each receive only the Suggestion that changed, not the whole selection.
   */
  void onContactAdded(Suggestion result);

  void onContactRemoved(Suggestion result);
}
