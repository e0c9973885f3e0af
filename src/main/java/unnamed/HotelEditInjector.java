package unnamed;

/**
 * The injector type that HotelEditMembersInjector implements;
 * it adds no members to EventListenerExtended.
 */
public interface HotelEditInjector extends EventListenerExtended {}
