/*
 * Injector hook that PlaceCardPresenter's constructor calls before it sets any field.
 */
package unnamed;

public interface PlaceCardComponent {
  void inject(PlaceCardPresenter presenter);
}
