/*
 * Commits the recipient held by the input. It removes that recipient's avatar from the chip
 * container and re-adds the held recipient to the input with the flag false. Then it shows the
 * keyboard and logs a commit event.
 */
package unnamed;

import android.view.View;

import com.google.android.libraries.social.sendkit.ui.autocomplete.AutocompleteTextView;

public final class CommitClickListener implements View.OnClickListener {
    public final AutocompleteTextView autocompleteView;

    public CommitClickListener(AutocompleteTextView autocompleteTextView) {
        this.autocompleteView = autocompleteTextView;
    }

    @Override
    public final void onClick(View view) {
        // Reads the held recipient's avatar, so recipientHolder must be set before this listener
        // fires.
        this.autocompleteView.chipContainer.removeRecipient(this.autocompleteView.recipientHolder.getRecipient().getAvatar(this.autocompleteView.getContext()), true);
        this.autocompleteView.addRecipient(this.autocompleteView.recipientHolder, false);
        this.autocompleteView.showKeyboard();
        VisualElementLogger.logEvent(this.autocompleteView.getContext(), 4, new VisualElementPath().add(new SendKitVisualElement(EventType.COMMIT_INPUT)).add(new SendKitVisualElement(EventType.AUTOCOMPLETE_CONTAINER)).add(new SendKitVisualElement(EventType.COMPOSE_ROOT)).addContext(this.autocompleteView.getContext()));
    }
}
