package unnamed;

/**
 * The injector factory type that CloudListenerServiceSubcomponentFactory implements;
 * it adds no members to ComponentBase.
 */
public interface CloudListenerServiceComponentFactory extends ComponentBase {}
