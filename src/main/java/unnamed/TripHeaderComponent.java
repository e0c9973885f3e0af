/*
 * Injector hook that TripHeaderView's constructor calls before finding its views.
 */
package unnamed;

public interface TripHeaderComponent {
  void inject(TripHeaderView view);
}
