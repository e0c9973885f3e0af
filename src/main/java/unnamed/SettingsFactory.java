package unnamed;

/**
 * The injector factory type that SettingsInjectorFactory implements;
 * it adds no members to ComponentBase.
 */
public interface SettingsFactory extends ComponentBase {}
