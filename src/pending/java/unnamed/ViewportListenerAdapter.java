/*
 * Forwards selection cleared and changed events to an OverlayRegistry as onSelectionCleared and
 * onSelectionChanged; resets are dropped.
 */
package unnamed;

final class ViewportListenerAdapter implements SelectionListener {
  public final OverlayRegistry viewportCallbacks;

  ViewportListenerAdapter(OverlayRegistry viewportCallbacks) {
    this.viewportCallbacks = viewportCallbacks;
  }

  @Override
  public final void onCleared() {
    viewportCallbacks.onSelectionCleared();
  }

  @Override
  public final void onChanged(SelectionState2 selectionState2) {
    // The state object is passed through unchanged.
    viewportCallbacks.onSelectionChanged(selectionState2);
  }

  @Override
  public final void onReset() {
    // Nothing to forward on reset.
  }
}
