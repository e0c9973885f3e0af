package unnamed;

/**
 * The injector factory type that SavedPlacesInjectorFactory implements;
 * it adds no members to ComponentBase.
 */
public interface SavedPlacesFactory extends ComponentBase {}
