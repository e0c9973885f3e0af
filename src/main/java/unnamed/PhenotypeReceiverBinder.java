package unnamed;

/**
 * The injector factory type that PhenotypeReceiverFactory implements;
 * it adds no members to ComponentBase.
 */
public interface PhenotypeReceiverBinder extends ComponentBase {}
