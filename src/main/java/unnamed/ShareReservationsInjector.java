package unnamed;

/**
 * The injector type that ShareReservationsMembersInjector implements;
 * it adds no members to EventListenerExtended.
 */
public interface ShareReservationsInjector extends EventListenerExtended {}
