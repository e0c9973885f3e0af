/*
 * Injector hook that RatingBreakdownPresenter's constructor runs before any other setup.
 */
package unnamed;

public interface RatingBreakdownComponent {
  void inject(RatingBreakdownPresenter presenter);
}
