package unnamed;

/**
 * Builds the injector for one instance; the subcomponent factories implement it (the
 * AndroidInjector.Factory role).
 */
public interface ComponentBase<T> {
  EventListenerExtended<T> create(T instance);
}
