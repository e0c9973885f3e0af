package unnamed;

import android.text.Editable;

/**
 * Informs about text changes
 */
public interface TextChangeListener {
  /**
   * Receives the live Editable after each change.
   */
  void onEditableChanged(Editable editable);
}
