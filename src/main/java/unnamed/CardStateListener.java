package unnamed;

/**
 * Listener used to track events on the card view, such as show and hide.
 */
public interface CardStateListener {

    public abstract void onHide();

    public abstract void onSend(ConfigParcelable configparcelable);

    /**
     * onShow and onHide fire from the card's show and hide animation-end callbacks.
     */
    public abstract void onShow();
}
