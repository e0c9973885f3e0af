package unnamed;

/**
 * The injector type that ReferrerTrackingReceiverInjector implements;
 * it adds no members to EventListenerExtended.
 */
public interface ReferrerTrackingMembers extends EventListenerExtended {}
