package unnamed;

/**
 * The injector factory type that PoiMapActivityFactory implements;
 * it adds no members to ComponentBase.
 */
public interface PoiMapActivityBinder extends ComponentBase {}
