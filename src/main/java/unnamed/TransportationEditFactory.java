package unnamed;

/**
 * The injector factory type that TransportationEditInjectorFactory implements;
 * it adds no members to ComponentBase.
 */
public interface TransportationEditFactory extends ComponentBase {}
