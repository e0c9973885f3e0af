/*
 * When the keyboard is dismissed, clears the input field's focus and hides the keyboard; if
 * inputField is null, nothing happens at all.
 */
package unnamed;

import com.google.android.libraries.social.sendkit.ui.SendKitMaximizingView;

final class ClearFocusListener implements KeyboardDismissListener {
    public final SendKitMaximizingView view;

    @Override
    public final void onDismiss() {
        final SendKitMaximizingView view = this.view;
        if (view.inputField != null) {
            view.inputField.clearFocus();
            view.hideKeyboard();
        }
    }

    ClearFocusListener(final SendKitMaximizingView view) {
        this.view = view;
    }
}
