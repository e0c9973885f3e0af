/*
 * On each recipient change, refreshes action visibility and, only while expandedState is set,
 * animates the footer over 100 ms.
 */
package unnamed;

import com.google.android.libraries.social.sendkit.ui.SendKitMaximizingView;

final class ExpandListener implements RecipientListener {
    public final SendKitMaximizingView view;
    public final SelectionState keyboardState;

    @Override
    public final void onRecipientChanged(final SelectedRecipient recipient) {
        final SendKitMaximizingView view = this.view;
        final SelectionState keyboardState = this.keyboardState;
        view.refreshActionVisibility();
        if (view.expandedState) {
            // true ^ isEmpty() equals !isEmpty(): the first argument is true exactly when
            // keyboardState has entries.
            view.animateFooter(true ^ keyboardState.isEmpty(), 100L);
        }
    }

    ExpandListener(final SendKitMaximizingView view, final SelectionState keyboardState) {
        this.view = view;
        this.keyboardState = keyboardState;
    }
}
