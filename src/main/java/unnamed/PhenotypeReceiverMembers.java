package unnamed;

/**
 * The injector type that PhenotypeReceiverInjector implements;
 * it adds no members to EventListenerExtended.
 */
public interface PhenotypeReceiverMembers extends EventListenerExtended {}
