/*
 * Tapping the collapsed recipient summary calls showSuggestions(true).
 */
package unnamed;

import android.view.View;

import com.google.android.libraries.social.sendkit.ui.autocomplete.AutocompleteView;

final class SummaryClickListener implements View.OnClickListener {
    public final AutocompleteBinder binder;
    public final AutocompleteView view;

    SummaryClickListener(AutocompleteBinder autocompleteBinder, AutocompleteView autocompleteView) {
        this.binder = autocompleteBinder;
        this.view = autocompleteView;
    }

    @Override
    public final void onClick(View view2) {
        // Goes through binder.view, the first view passed to AutocompleteBinder.
        this.binder.view.showSuggestions(true);
    }
}
