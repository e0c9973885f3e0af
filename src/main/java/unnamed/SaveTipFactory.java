package unnamed;

/**
 * The injector factory type that SaveTipInjectorFactory implements;
 * it adds no members to ComponentBase.
 */
public interface SaveTipFactory extends ComponentBase {}
