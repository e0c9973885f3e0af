/*
 * Toggles the card's content placeholder as the inner fragment changes state: it becomes gone on
 * show and visible again on reset or hide. Dismiss changes nothing, and isOpen always reports
 * false.
 */
package unnamed;

import com.google.android.libraries.social.sendkit.ui.SendKitCardView;

final class CardVisibilityCallback
        implements MaximizeCallback {
    public final SendKitCardView cardView;

    CardVisibilityCallback(SendKitCardView sendkitcardview) {
        cardView = sendkitcardview;
    }

    public final void onReset() {
        cardView.d.setVisibility(0);
    }

    public final void onShow() {
        cardView.d.setVisibility(8);
    }

    public final void onDismiss() {
    }

    public final void onHide() {
        cardView.d.setVisibility(0);
    }

    public final boolean isOpen() {
        return false;
    }
}
