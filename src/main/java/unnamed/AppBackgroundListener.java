package unnamed;

/**
 * Told by LifecycleListenerRegistry each time the application goes to the background, that is
 * when its last started activity stops. Returning false stops further calls.
 */
public interface AppBackgroundListener {
    boolean onNotify();

    /** Names the listener in the registry's log. */
    String getListenerName();
}
