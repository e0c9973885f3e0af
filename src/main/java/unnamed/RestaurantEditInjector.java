package unnamed;

/**
 * The injector type that RestaurantEditMembersInjector implements;
 * it adds no members to EventListenerExtended.
 */
public interface RestaurantEditInjector extends EventListenerExtended {}
