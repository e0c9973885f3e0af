package unnamed;

/**
 * The injector type that SavedPlacesMembersInjector implements;
 * it adds no members to EventListenerExtended.
 */
public interface SavedPlacesInjector extends EventListenerExtended {}
