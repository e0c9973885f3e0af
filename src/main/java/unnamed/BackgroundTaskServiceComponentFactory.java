package unnamed;

/**
 * The injector factory type that BackgroundTaskServiceSubcomponentFactory implements;
 * it adds no members to ComponentBase.
 */
public interface BackgroundTaskServiceComponentFactory extends ComponentBase {}
