package unnamed;

/**
 * The injector factory type that CloudRegistrationServiceSubcomponentFactory implements;
 * it adds no members to ComponentBase.
 */
public interface CloudRegistrationServiceComponentFactory extends ComponentBase {}
