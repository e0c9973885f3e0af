package unnamed;

/**
 * The injector type that PoiMapActivityInjector implements;
 * it adds no members to EventListenerExtended.
 */
public interface PoiMapActivityMembers extends EventListenerExtended {}
