package unnamed;

import com.google.android.libraries.social.sendkit.ui.SendKitCardView;

/**
 * Passes a send from the card's inner fragment to the card's listener, then slides the card away.
 * Selection, page and suggestion changes need nothing from the card.
 */
final class CardUiCallbacks implements SendKitUiCallbacks {
    public final SendKitCardView cardView;
    public final Envelope config;

    CardUiCallbacks(SendKitCardView cardView, Envelope config) {
        this.cardView = cardView;
        this.config = config;
    }

    @Override
    public final void onSend(ConfigParcelable state) {
        if (cardView.c != null) {
            cardView.c.onSend(state);
        }
        cardView.a(false);
    }

    @Override
    public final void onCleared() {
    }

    @Override
    public final void onPageChanged() {
    }

    @Override
    public final void onSuggestionsUpdated() {
    }
}
