/*
 * Animation-end hook that forwards to the card's state listener, doing nothing while no listener
 * has been set on the card view.
 */
package unnamed;

import com.google.android.libraries.social.sendkit.ui.SendKitCardView;

/**
 * Notifies the card's listener that the card was hidden.
 */
public final class CardHideCallback implements AnimationEndListener {
    public final SendKitCardView cardView;

    public CardHideCallback(SendKitCardView sendkitcardview) {
        cardView = sendkitcardview;
    }

    public final void onAnimationEnd() {
        if (cardView.c != null) {
            cardView.c.onHide();
        }
    }
}
