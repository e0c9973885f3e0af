package unnamed;

/**
 * The injector factory type that TripListFragment2SubcomponentFactory implements;
 * it adds no members to ComponentBase.
 */
public interface TripListFragment2InjectorFactory extends ComponentBase {}
