package unnamed;

/**
 * The injector type that RestaurantSearchMembersInjector implements;
 * it adds no members to EventListenerExtended.
 */
public interface RestaurantSearchInjector extends EventListenerExtended {}
