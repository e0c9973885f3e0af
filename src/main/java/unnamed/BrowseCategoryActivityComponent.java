package unnamed;

/**
 * The injector type that BrowseCategoryActivityMembersInjector implements;
 * it adds no members to EventListenerExtended.
 */
public interface BrowseCategoryActivityComponent extends EventListenerExtended {}
