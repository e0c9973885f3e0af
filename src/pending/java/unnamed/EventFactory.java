package unnamed;

/**
 * Both methods take a kik executor, and one also takes an event name.
 */
public interface EventFactory {
    kii createEvent(SyncSettings2 syncSettings2, kik executor);

    kii createNamedEvent(String str, kik executor);
}
