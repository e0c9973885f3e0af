/*
 * Calls the view's helper onAction when focus is gained. It does nothing on focus loss or when no
 * helper is set.
 */
package unnamed;

import android.view.View;

import com.google.android.libraries.social.sendkit.ui.autocomplete.AutocompleteView;

public final class FocusListener implements View.OnFocusChangeListener {
    public final AutocompleteView view;

    public FocusListener(AutocompleteView autocompleteView) {
        this.view = autocompleteView;
    }

    @Override
    public final void onFocusChange(View view2, boolean z) {
        if (z && this.view.helper != null) {
            this.view.helper.onAction();
        }
    }
}
