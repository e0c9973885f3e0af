package unnamed;

/**
 * The injector factory type that ConstellationsListsActivitySubcomponentFactory implements;
 * it adds no members to ComponentBase.
 */
public interface ConstellationsListsActivityComponentFactory extends ComponentBase {}
