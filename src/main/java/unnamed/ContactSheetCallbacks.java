package unnamed;

/** Callbacks for the contact sheet. */
public interface ContactSheetCallbacks {
  /**
   * Show, hide and reset take no arguments, so implementations keep their own state.
   */
  void show();

  void hide();

  void reset();
}
