package unnamed;

/**
 * The injector type that ReservationActivityInjector implements;
 * it adds no members to EventListenerExtended.
 */
public interface ReservationActivityMembers extends EventListenerExtended {}
