package unnamed;

/**
 * Gives the application's injector for services (the HasServiceInjector role); ServiceInjection
 * looks it up.
 */
public interface AccountComponentProvider {
  EventListenerExtended getAccountComponent();
}
