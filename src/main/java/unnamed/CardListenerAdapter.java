/*
 * Bridges the card view's state callbacks to the hosting SendKitCardFragment's CardListener
 * one-to-one; the fragment's listener field is read at call time, so it must be set before any
 * event arrives.
 */
package unnamed;

final class CardListenerAdapter
        implements CardStateListener {
    public final SendKitCardFragment fragment;

    CardListenerAdapter(SendKitCardFragment newfragment) {
        fragment = newfragment;
    }

    public final void onShow() {
        fragment.listener.onShow();
    }

    public final void onHide() {
        fragment.listener.onHide();
    }

    public final void onSend(ConfigParcelable configparcelable) {
        fragment.listener.onSend(configparcelable);
    }
}
