package unnamed;

/**
 * The injector type that NotificationServiceInjector implements;
 * it adds no members to EventListenerExtended.
 */
public interface NotificationServiceMembers extends EventListenerExtended {}
