/*
 * Maps drag gestures onto the card view's vertical position, reading its translation and limits
 * and pushing new positions back through the view's a method.
 */
package unnamed;

import com.google.android.libraries.social.sendkit.ui.SendKitCardView;

/**
 * Drag controls for the card view.
 */
public final class CardDragCallback implements ScrollController {

    public final SendKitCardView cardView;

    public CardDragCallback(SendKitCardView sendkitcardview) {
        cardView = sendkitcardview;
    }

    /**
     * Difference between the view's f and i fields; i is the card height computed in
     * SendKitCardFragment.
     */
    public final int getRange() {
        return cardView.f - cardView.i;
    }

    public final int getOffset() {
        return (int) cardView.getTranslationY();
    }

    public final boolean isAtLimit() {
        // True only once the inner fragment exists and reports maximized.
        return cardView.g != null && cardView.g.maximized;
    }

    public final void onTouchStart() {
        // nothing to do
    }

    public final void onTouchEnd() {
    }

    /**
     * Ignored while the inner fragment is maximized. Example with f = 1000 and i = 400: 800
     * exceeds 750, so scrolling stops and a(false) runs; 300 is below 600, so it is clamped to
     * a(600); 700 passes through as a(700).
     */
    public final void setRange(int i) {
        if (cardView.g.maximized) {
            return;
        }
        if ((double) i > 0.75D * (double) cardView.f) {
            cardView.h.stopScroll();
            cardView.a(false);
        } else if (i < cardView.f - cardView.i) {
            cardView.h.stopScroll();
            cardView.a(cardView.f - cardView.i);
        } else {
            cardView.a(i);
        }
    }

    public final void setOffset(int i) {
        cardView.a(i);
    }
}
