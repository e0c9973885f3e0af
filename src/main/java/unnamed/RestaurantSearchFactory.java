package unnamed;

/**
 * The injector factory type that RestaurantSearchInjectorFactory implements;
 * it adds no members to ComponentBase.
 */
public interface RestaurantSearchFactory extends ComponentBase {}
