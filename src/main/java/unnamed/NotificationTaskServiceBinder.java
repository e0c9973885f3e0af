package unnamed;

/**
 * The injector factory type that NotificationTaskServiceFactory implements;
 * it adds no members to ComponentBase.
 */
public interface NotificationTaskServiceBinder extends ComponentBase {}
