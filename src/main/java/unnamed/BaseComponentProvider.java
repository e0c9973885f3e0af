package unnamed;

/**
 * Gives the application's injector for activities (the HasActivityInjector role); BaseActivity looks it up.
 */
public interface BaseComponentProvider {
  EventListenerExtended getBaseComponent();
}
