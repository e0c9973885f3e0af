package unnamed;

/**
 * Told by EditTextChangeListener when a field's text has changed since it took focus.
 */
public interface TextChangeCallback {
  void onTextChanged();
}
