package unnamed;

/**
 * The injector factory type that ReservationEditFlightActivityFactory implements;
 * it adds no members to ComponentBase.
 */
public interface ReservationEditFlightBinder extends ComponentBase {}
