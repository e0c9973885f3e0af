package unnamed;

/**
 * Holds the injector for the objects it hosts (the HasAndroidInjector role); activities expose
 * their dispatching injector through it.
 */
public interface AndroidInjectorOwner {
  EventListenerExtended androidInjector();
}
