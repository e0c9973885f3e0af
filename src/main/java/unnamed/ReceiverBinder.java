package unnamed;

/**
 * The injector factory type that LocaleChangeReceiverFactory implements;
 * it adds no members to ComponentBase.
 */
public interface ReceiverBinder extends ComponentBase {}
