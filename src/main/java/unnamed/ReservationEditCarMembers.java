package unnamed;

/**
 * The injector type that ReservationEditCarActivityInjector implements;
 * it adds no members to EventListenerExtended.
 */
public interface ReservationEditCarMembers extends EventListenerExtended {}
