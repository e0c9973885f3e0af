package unnamed;

/** Told when the user sends from the share sheet, or leaves it without sending. */
public interface ConnectionCallbacks2Base {
    void onSendRequested();

    void onSendCancelled();
}
