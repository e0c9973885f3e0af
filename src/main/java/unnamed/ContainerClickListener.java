/*
 * When the autocomplete root is clicked anywhere other than the input itself, this moves focus
 * into the recipient input and shows the keyboard.
 */
package unnamed;

import android.view.View;

import com.google.android.libraries.social.sendkit.ui.autocomplete.AutocompleteTextView;
import com.google.android.libraries.social.sendkit.ui.autocomplete.AutocompleteView;

final class ContainerClickListener implements View.OnClickListener {
    public final AutocompleteBinder binder;
    public final AutocompleteView view;

    ContainerClickListener(AutocompleteBinder autocompleteBinder, AutocompleteView autocompleteView) {
        this.binder = autocompleteBinder;
        this.view = autocompleteView;
    }

    @Override
    public final void onClick(View view2) {
        // Clicks that start on the input are left to it. The view holder and its input must both
        // exist, or the click is ignored.
        if (!(view2 instanceof AutocompleteTextView) && this.binder.view.viewHolder != null && this.binder.view.viewHolder.inputText != null) {
            this.binder.view.viewHolder.inputText.requestFocus();
            this.binder.view.showKeyboard();
        }
    }
}
