package unnamed;

/**
 * The injector type that SaveTipMembersInjector implements;
 * it adds no members to EventListenerExtended.
 */
public interface SaveTipInjector extends EventListenerExtended {}
