package unnamed;

/**
 * The injector factory type that NotificationServiceFactory implements;
 * it adds no members to ComponentBase.
 */
public interface NotificationServiceBinder extends ComponentBase {}
