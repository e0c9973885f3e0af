/*
 * Click handler bound to one recipient. It marks the recipient selected, asks the input's listener
 * for the popup, shows the keyboard, and logs the click along an input, container and compose-root
 * visual element path.
 */
package unnamed;

import android.view.View;

import com.google.android.libraries.social.sendkit.ui.autocomplete.AutocompleteTextView;

public final class ComposeClickListener implements View.OnClickListener {
    public final AutocompleteTextView autocompleteView;
    public final Suggestion recipient;

    @Override
    public final void onClick(View view) {
        AutocompleteTextView autocompleteTextView = this.autocompleteView;
        Suggestion suggestion = this.recipient;
        // isSelected is set before the popup request. When the listener is a BinderListener, that
        // request runs refresh, which ignores selected recipients when deciding on the overflow
        // text.
        suggestion.isSelected = true;
        if (autocompleteTextView.listener != null) {
            autocompleteTextView.listener.onPopupRequested();
        }
        autocompleteTextView.showKeyboard();
        VisualElementLogger.logElement(autocompleteTextView, 4, new VisualElementPath().add(new SendKitVisualElement(EventType.AUTOCOMPLETE_INPUT)).add(new SendKitVisualElement(EventType.AUTOCOMPLETE_CONTAINER)).add(new SendKitVisualElement(EventType.COMPOSE_ROOT)).addContext(autocompleteTextView.getContext()));
    }

    public ComposeClickListener(AutocompleteTextView autocompleteTextView, Suggestion recipient) {
        this.autocompleteView = autocompleteTextView;
        this.recipient = recipient;
    }
}
