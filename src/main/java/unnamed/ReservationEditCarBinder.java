package unnamed;

/**
 * The injector factory type that ReservationEditCarActivityFactory implements;
 * it adds no members to ComponentBase.
 */
public interface ReservationEditCarBinder extends ComponentBase {}
