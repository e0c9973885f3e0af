package unnamed;

import android.widget.AutoCompleteTextView;

/**
 * Listener that records when the dropdown menu is dismissed.
 */
final class ExposedDropdownDismissListener implements AutoCompleteTextView.OnDismissListener {
  public final ExposedDropdownDelegate owner;

  ExposedDropdownDismissListener(ExposedDropdownDelegate dropdown) {
    this.owner = dropdown;
  }

  @Override
  public final void onDismiss() {
    owner.dismissPending = true; // Note that user dismissed the menu.
    // Wall-clock milliseconds of the latest dismissal.
    owner.lastDismissTime = System.currentTimeMillis();
    // Keeps the toggle in step with the closed menu, whatever caused the dismissal.
    owner.toggleButton.setChecked(false);
  }
}
