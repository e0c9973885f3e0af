package unnamed;

/**
 * The injector factory type that BrowseCategoryActivitySubcomponentFactory implements;
 * it adds no members to ComponentBase.
 */
public interface BrowseCategoryActivityComponentFactory extends ComponentBase {}
