package unnamed;

/**
 * The injector factory type that RestaurantEditInjectorFactory implements;
 * it adds no members to ComponentBase.
 */
public interface RestaurantEditFactory extends ComponentBase {}
