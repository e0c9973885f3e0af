package unnamed;

/**
 * Listener used to track events on the card's inner fragment: sends,
 * showing, and hiding events.
 */
public interface CardListener {

    public abstract void onShow();

    /**
     * Reached through CardListenerAdapter, which forwards each CardStateListener event here.
     */
    public abstract void onSend(ConfigParcelable configparcelable);

    public abstract void onHide();
}
