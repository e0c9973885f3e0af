package unnamed;

/**
 * The injector type that NotificationTaskServiceInjector implements;
 * it adds no members to EventListenerExtended.
 */
public interface NotificationTaskServiceMembers extends EventListenerExtended {}
