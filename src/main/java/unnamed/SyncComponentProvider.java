package unnamed;

/**
 * Gives the application's injector for content providers (the HasContentProviderInjector role).
 */
public interface SyncComponentProvider {
  EventListenerExtended getSyncComponent();
}
