package unnamed;

/**
 * The injector factory type that ReservationActivityFactory implements;
 * it adds no members to ComponentBase.
 */
public interface ReservationActivityBinder extends ComponentBase {}
