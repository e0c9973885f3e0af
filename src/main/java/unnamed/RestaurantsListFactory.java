package unnamed;

/**
 * The injector factory type that RestaurantsListInjectorFactory implements;
 * it adds no members to ComponentBase.
 */
public interface RestaurantsListFactory extends ComponentBase {}
