package unnamed;

/**
 * Gives the application's injector for framework fragments (the HasFragmentInjector role).
 */
public interface StorageComponentProvider {
  EventListenerExtended getStorageComponent();
}
