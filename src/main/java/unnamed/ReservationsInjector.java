package unnamed;

/**
 * The injector type that ReservationsMembersInjector implements;
 * it adds no members to EventListenerExtended.
 */
public interface ReservationsInjector extends EventListenerExtended {}
