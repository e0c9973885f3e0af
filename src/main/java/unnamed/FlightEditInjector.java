package unnamed;

/**
 * The injector type that FlightEditMembersInjector implements;
 * it adds no members to EventListenerExtended.
 */
public interface FlightEditInjector extends EventListenerExtended {}
