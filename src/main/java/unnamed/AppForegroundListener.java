package unnamed;

/**
 * Told by LifecycleListenerRegistry each time the application comes to the foreground, that is
 * when its first activity starts. Returning false stops further calls.
 */
public interface AppForegroundListener {
    boolean onApplicationStarted();

    /** Names the listener in the registry's log. */
    String getListenerName();
}
