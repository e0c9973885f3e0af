package unnamed;

import java.util.Collections;
import dagger.android.DispatchingAndroidInjector_Factory;

/**
 * Builds the injector of one LandmarkDetailsFragment (the factory role) and fills its fields (the
 * injector role); the details task reads through the place feed, the map comes from the map
 * fragment provider.
 */
final class LandmarkDetailsFragmentInjector implements ActivityInjectorMarker, EventListenerExtended {
  public final AppComponentImpl component;

  LandmarkDetailsFragmentInjector(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final EventListenerExtended create(Object handler) {
    return this;
  }

  @Override
  public final void injectMembers(Object obj) {
    LandmarkDetailsFragment fragment = (LandmarkDetailsFragment) obj;
    fragment.androidInjector = DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap(), component.activityClassMap());
    fragment.accountProvider = component.accountProvider;
    fragment.detailsTaskProvider = DetailsFetchTaskFactory.of(component.placeTaskProvider);
    fragment.poiMapHostProvider = component.mapPresenterProvider;
    fragment.imageLoader = component.imageLoaderProvider.get();
    fragment.analytics = component.eventLoggerProvider.get();
    fragment.latency = component.counterLoggerProvider.get();
    fragment.features = component.featureFlags.get();
    fragment.mapLinks = component.itineraryLinks.get();
    fragment.tagBinder = new TripPagerBinder();
  }
}
