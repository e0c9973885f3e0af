package unnamed;

/**
 * The injector factory type that TripListFragmentSubcomponentFactory implements;
 * it adds no members to ComponentBase.
 */
public interface TripListFragmentInjectorFactory extends ComponentBase {}
