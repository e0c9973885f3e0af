/*
 * Declares one component type that merges twelve parent interfaces and adds seven overloaded
 * inject methods, one per target type.
 */
package unnamed;

import com.google.android.apps.travel.onthego.application.OnTheGoApplication;

public interface AppInjectorComponent extends DestinationViewInjector, SharedComponent, FormatterRegistrar, PlaceCardInjector, StarStateListener, PlaceViewHolderListener, PhotoViewHolderInjector, PresenterInjector, FilterComponent, PlaceCardComponent, RatingBreakdownComponent, TripHeaderComponent {
    /**
     * Java picks among these overloads at compile time, so a caller must hold the target under its
     * own type to reach the right one.
     */
    void inject(OnTheGoApplication onTheGoApplication);

    void inject(TripMenuController tripMenuController);

    void inject(CouponDetailController couponDetailController);

    void inject(CouponViewHolder couponViewHolder);

    void inject(UrlAuthTokenPresenter urlAuthTokenPresenter);

    void inject(ItineraryCardController itineraryCardController);

    void inject(TripsPresenter tripsPresenter);
}
