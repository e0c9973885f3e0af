/*
 * Adds a batch of suggestions to the input and refreshes. It then fades the container in from
 * transparent over 100 ms, and focuses the input when expand is set.
 */
package unnamed;

import com.google.android.libraries.social.sendkit.ui.autocomplete.AutocompleteView;

import java.util.List;

public final class ShowItemsRunnable implements Runnable {
    public final AutocompleteView view;
    public final List items;
    public final boolean expand;

    public ShowItemsRunnable(AutocompleteView autocompleteView, List list, boolean z) {
        this.view = autocompleteView;
        this.items = list;
        this.expand = z;
    }

    @Override
    public final void run() {
        for (Suggestion suggestion : (List<Suggestion>) this.items) {
            this.view.viewHolder.inputText.addRecipient(suggestion, true);
        }
        // Alpha is zeroed before the view becomes visible, so it does not appear fully opaque
        // before the fade starts.
        this.view.viewHolder.container.setAlpha(0.0f);
        this.view.viewHolder.container.setVisibility(0);
        this.view.viewHolder.refresh();
        // The view's animator is shared, so the listener is cleared to drop any listener left by
        // an earlier animation.
        this.view.viewHolder.container.animate().alpha(1.0f).setDuration(100).setStartDelay(0).setListener(null).start();
        if (this.expand) {
            this.view.focusInput();
        }
    }
}
