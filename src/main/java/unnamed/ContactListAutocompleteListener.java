package unnamed;

import com.google.android.libraries.social.sendkit.ui.ContactListView;
import com.google.android.libraries.social.sendkit.ui.autocomplete.AutocompleteView;

/**
 * Keeps the list's header spacer as tall as the autocomplete view above it, less the list's
 * header height, when the autocomplete's chip container grows or shrinks.
 */
final class ContactListAutocompleteListener implements DimensionListener {
    public final ContactListView listView;
    public final AutocompleteView autocompleteView;

    ContactListAutocompleteListener(ContactListView listView, AutocompleteView autocompleteView) {
        this.listView = listView;
        this.autocompleteView = autocompleteView;
    }

    @Override
    public final void onDimensionsChanged(int height, int old) {
        // The container is part of the autocomplete view, so the spacer changes by the same amount.
        listView.headerSpacer.getLayoutParams().height += height - old;
        listView.headerSpacer.requestLayout();
    }
}
