package unnamed;

/**
 * The injector type that LocaleChangeReceiverInjector implements;
 * it adds no members to EventListenerExtended.
 */
public interface ReceiverMembers extends EventListenerExtended {}
