package unnamed;

/**
 * The injector factory type that HotelEditInjectorFactory implements;
 * it adds no members to ComponentBase.
 */
public interface HotelEditFactory extends ComponentBase {}
