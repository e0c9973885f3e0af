/*
 * Tells the fragment's uiCallbacks about contact additions and removals while enabled, which
 * starts true and then follows each onExpandChanged value. onCleared fires only when
 * buildRecipient returns a non-null recipient.
 */
package unnamed;

final class RecipientWatcher implements ContactSelectionListener {
    public final SendKitFragment host;
    public boolean enabled;

    RecipientWatcher(final SendKitFragment host) {
        this.host = host;
        this.enabled = true;
    }

    @Override
    public final void onContactAdded(final Suggestion contact) {
        if (host.uiCallbacks != null && enabled) {
            if (SendKitUtils.buildRecipient(host.getContext(), contact) != null) {
                host.uiCallbacks.onCleared();
            }

            // Auto-select runs even when buildRecipient returned null, submitting the suggestion
            // controller's config through onStateSelected.
            if (host.sendKitConfig.shouldAutoSelect()) {
                final ConfigParcelable config = host.sendKitView.createSuggestionController();
                host.onStateSelected(config);
            }
        }
    }

    @Override
    public final void onContactRemoved(final Suggestion contact) {
        if (host.uiCallbacks != null && enabled) {
            if (SendKitUtils.buildRecipient(host.getContext(), contact) != null) {
                host.uiCallbacks.onCleared();
            }
        }
    }

    @Override
    public final void onExpandChanged(final boolean expanded) {
        // Collapsing disables both notifications until the next expand.
        this.enabled = expanded;
    }
}
