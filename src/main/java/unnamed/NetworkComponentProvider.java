package unnamed;

/**
 * Gives the application's injector for broadcast receivers (the HasBroadcastReceiverInjector role).
 */
public interface NetworkComponentProvider {
  EventListenerExtended getNetworkComponent();
}
