package unnamed;

/**
 * The injector type that DestinationHomeFragmentMembersInjector implements;
 * it adds no members to EventListenerExtended.
 */
public interface DestinationHomeFragmentInjector extends EventListenerExtended {}
