package unnamed;

/**
 * The injector type that RestaurantsListMembersInjector implements;
 * it adds no members to EventListenerExtended.
 */
public interface RestaurantsListInjector extends EventListenerExtended {}
