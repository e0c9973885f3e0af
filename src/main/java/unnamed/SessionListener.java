package unnamed;

/** Told when the user's session in the application ends. */
public interface SessionListener {
    void onSessionEnd();
}
