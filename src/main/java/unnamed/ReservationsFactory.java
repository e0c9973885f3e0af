package unnamed;

/**
 * The injector factory type that ReservationsInjectorFactory implements;
 * it adds no members to ComponentBase.
 */
public interface ReservationsFactory extends ComponentBase {}
