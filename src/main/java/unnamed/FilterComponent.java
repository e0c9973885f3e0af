/*
 * Injector hook that fills FilterChipsView's injected fields, such as expanded.
 */
package unnamed;

public interface FilterComponent {
  void inject(FilterChipsView view);
}
