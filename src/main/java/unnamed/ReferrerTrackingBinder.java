package unnamed;

/**
 * The injector factory type that ReferrerTrackingReceiverFactory implements;
 * it adds no members to ComponentBase.
 */
public interface ReferrerTrackingBinder extends ComponentBase {}
