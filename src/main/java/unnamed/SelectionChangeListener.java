package unnamed;

/** Told when a click on a suggestion row starts a selection or leaves none. */
public interface SelectionChangeListener {
  /** Nothing was picked before the click. */
  void onSelectionStarted();

  /** The click left nothing picked. */
  void onSelectionCleared();
}
