package unnamed;

/**
 * The injector factory type that UpgradeBroadcastReceiverSubcomponentFactory implements;
 * it adds no members to ComponentBase.
 */
public interface UpgradeBroadcastReceiverInjectorFactory extends ComponentBase {}
