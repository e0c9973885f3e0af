package unnamed;

/**
 * Injects the members of one instance; the subcomponents behind the member-less injector
 * interfaces implement it (the AndroidInjector role).
 */
public interface EventListenerExtended<T> {
  void injectMembers(T instance);
}
