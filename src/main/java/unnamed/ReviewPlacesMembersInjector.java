/*
 * Injects a ReviewPlacesActivity. The constructor chains two providers: first a travel feed task
 * provider, then a feed model factory built over it and the POI list manager and format helper
 * providers. injectMembers resolves the common values and wraps the feed model factory in a new
 * ViewModelFactoryImpl on each injection.
 */
package unnamed;

import java.util.Collections;
import dagger.android.DispatchingAndroidInjector_Factory;
import javax.inject.Provider;
import com.google.android.apps.travel.onthego.features.travelboard.ReviewPlacesActivity;

final class ReviewPlacesMembersInjector implements ViewCallbacks {
  public final AppComponentImpl component;
  public Provider reviewSource;
  public Provider reviewPresenter;

  ReviewPlacesMembersInjector(AppComponentImpl component, ReviewPlacesActivity activity) {
    this.component = component;
    reviewSource =
        TravelFeedTaskFactory.create(component.travelFeedProvider);
    // Must come after the reviewSource assignment, because reversing the two would pass a null
    // reviewSource into FeedModelFactory.
    reviewPresenter = new FeedModelFactory(reviewSource, component.poiListManagerProvider, component.formatHelperProvider);
  }

  @Override
  public final void injectMembers(Object reviewPlacesActivity) {
    ReviewPlacesActivity reviewPlacesActivity1 = (ReviewPlacesActivity) reviewPlacesActivity;
    reviewPlacesActivity1.androidInjector =
        DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap(), component.activityClassMap());
    reviewPlacesActivity1.accountState = (AccountChangeListener) component.accountChangeProvider.get();
    reviewPlacesActivity1.sharer = (DisplaySize) component.deviceInfoProvider.get();
    reviewPlacesActivity1.dialogFactory = AvailabilityProvider.getChecker();
    reviewPlacesActivity1.hideShareItem = (Boolean) component.booleanProvider.get();
    reviewPlacesActivity1.navigator = (FormatHelper) component.formatHelperProvider.get();
    reviewPlacesActivity1.analytics = (CounterLogger) component.counterLoggerProvider.get();
    reviewPlacesActivity1.featureFlags = (FeatureFlags) component.featureFlagsProvider.get();
    // Created on each call and given reviewPresenter, so each activity has its own view model
    // factory over the shared presenter provider.
    ViewModelFactoryImpl viewModelFactory = new ViewModelFactoryImpl();
    viewModelFactory.viewModelProvider = reviewPresenter;
    reviewPlacesActivity1.viewModelFactory = viewModelFactory;
    reviewPlacesActivity1.accountIdProvider = component.accountIdProvider;
    // placesCache is resolved from the same POI list manager provider the feed model factory was
    // built with.
    reviewPlacesActivity1.placesCache = (PoiListManager) component.poiListManagerProvider.get();
    reviewPlacesActivity1.imageLoader = (EventLogger) component.eventLoggerProvider.get();
  }
}
