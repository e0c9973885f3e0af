package unnamed;

/**
 * The injector type that CloudListenerServiceMembersInjector implements;
 * it adds no members to EventListenerExtended.
 */
public interface CloudListenerServiceComponent extends EventListenerExtended {}
