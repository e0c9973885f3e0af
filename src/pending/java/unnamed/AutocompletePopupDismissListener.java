/*
 * When the popup is dismissed, this resets the input and detaches itself from the popup, so it
 * handles one dismissal.
 */
package unnamed;

import android.widget.PopupWindow;

import com.google.android.libraries.social.sendkit.ui.autocomplete.AutocompleteTextView;

public final class AutocompletePopupDismissListener implements PopupWindow.OnDismissListener {
    public final AutocompleteTextView autocompleteView;

    @Override
    public final void onDismiss() {
        AutocompleteTextView autocompleteTextView = this.autocompleteView;
        autocompleteTextView.resetInput();
        // Because it is cleared here, a handler must be set again before the next popup dismissal
        // can be handled.
        autocompleteTextView.popupWindow.setOnDismissListener(null);
    }

    public AutocompletePopupDismissListener(AutocompleteTextView autocompleteTextView) {
        this.autocompleteView = autocompleteTextView;
    }
}
