/*
 * A click swaps the static label for the editable input field, focuses it and asks the input
 * method manager for the soft keyboard.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.libraries.social.sendkit.ui.SendKitMaximizingView;

final class EditFocusClickListener implements View.OnClickListener {
    public final SendKitMaximizingView view;

    @Override
    public final void onClick(final View v) {
        final SendKitMaximizingView view = this.view;
        view.labelView.setVisibility(View.GONE);
        view.inputField.setVisibility(View.VISIBLE);
        view.inputField.requestFocus();
        final InputMethodManager service = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (service != null) {
            // Flag 1 is SHOW_IMPLICIT; when the service lookup returns null the keyboard request
            // is skipped but focus is still set.
            service.showSoftInput(view.inputField, 1);
        }
    }

    EditFocusClickListener(final SendKitMaximizingView view) {
        this.view = view;
    }
}
