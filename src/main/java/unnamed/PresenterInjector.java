/*
 * An injection hook that ElementViewHolder calls on itself from its constructor.
 */
package unnamed;

public interface PresenterInjector {
  void inject(ElementViewHolder elementViewHolder);
}
