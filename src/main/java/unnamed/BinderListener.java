/*
 * Forwards input events from the autocomplete text view to its AutocompleteBinder and the view's
 * listener. Additions and removals may mirror the avatar to the view's controller, then refresh
 * the binder and notify the listener. Popup requests refresh and, while the container is not
 * visible, post a SummaryUpdater 150 ms later. Visibility changes drive the overflow helper when
 * the feature flag is on.
 */
package unnamed;

import com.google.android.libraries.social.sendkit.ui.autocomplete.AutocompleteView;

final class BinderListener implements AutocompleteListener {
    public final AutocompleteBinder binder;
    public final AutocompleteView view;

    BinderListener(AutocompleteBinder autocompleteBinder, AutocompleteView autocompleteView) {
        this.binder = autocompleteBinder;
        this.view = autocompleteView;
    }

    @Override
    public final void onRecipientAdded(Suggestion suggestion, boolean z) {
        // The avatar is mirrored only when the flag is true and a controller exists; refresh runs
        // in every case.
        if (this.binder.view.controller != null && z) {
            this.binder.view.controller.addRecipient(suggestion.getAvatar(this.binder.view.getContext()), true);
        }
        this.binder.refresh();
        if (this.binder.view.listener != null) {
            this.binder.view.listener.onRecipientAdded(suggestion);
        }
    }

    @Override
    public final void onRecipientRemoved(Suggestion suggestion, boolean z) {
        if (this.binder.view.controller != null && z) {
            this.binder.view.controller.removeRecipient(suggestion.getAvatar(this.binder.view.getContext()), true);
        }
        this.binder.refresh();
        if (this.binder.view.listener != null) {
            this.binder.view.listener.onRecipientRemoved(suggestion);
        }
    }

    @Override
    public final void onInputShown() {
        this.binder.view.listener.onShown();
    }

    @Override
    public final void onInputHidden() {
        this.binder.view.listener.onHidden();
    }

    @Override
    public final void onPopupRequested() {
        this.binder.refresh();
        // A non-zero visibility means the container is not shown, so the collapsed summary is
        // rebuilt 150 ms later instead.
        if (this.binder.container.getVisibility() != 0) {
            this.binder.view.postDelayed(new SummaryUpdater(this), 150);
        }
    }

    @Override
    public final void onVisibilityChanged(boolean z, int i, int i2) {
        if (this.binder.view.isFeatureEnabled()) {
            // Example: i=3, i2=2 and z true stop the helper. Any call with z false resets it,
            // whatever i and i2 are.
            if (((i - i2) == 1) && z) {
                this.binder.overflowHelper.stop();
            } else if (!z) {
                this.binder.overflowHelper.reset();
            }
        }
    }
}
