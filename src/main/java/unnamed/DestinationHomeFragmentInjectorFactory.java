package unnamed;

/**
 * The injector factory type that DestinationHomeFragmentSubcomponentFactory implements;
 * it adds no members to ComponentBase.
 */
public interface DestinationHomeFragmentInjectorFactory extends ComponentBase {}
