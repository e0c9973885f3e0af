package unnamed;

/**
 * The store CloudListenerService is given for incoming cloud messages; the listener only logs
 * them, so it reads nothing from it.
 */
public final class CloudMessageStore {
}
