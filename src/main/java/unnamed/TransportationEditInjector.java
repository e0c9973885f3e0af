package unnamed;

/**
 * The injector type that TransportationEditMembersInjector implements;
 * it adds no members to EventListenerExtended.
 */
public interface TransportationEditInjector extends EventListenerExtended {}
