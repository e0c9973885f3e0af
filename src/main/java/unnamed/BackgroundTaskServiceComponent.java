package unnamed;

/**
 * The injector type that BackgroundTaskServiceMembersInjector implements;
 * it adds no members to EventListenerExtended.
 */
public interface BackgroundTaskServiceComponent extends EventListenerExtended {}
