/*
 * Fills a PoiMapFragment's fields from the shared AppComponentImpl, reading each value from a
 * component provider at the moment of injection rather than when the injector is built.
 */
package unnamed;

import java.util.Collections;
import dagger.android.DispatchingAndroidInjector_Factory;

final class DetailsFragmentInjector implements TripMapComponent {

  DetailsFragmentInjector(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void injectMembers(Object o) {
    PoiMapFragment instance = (PoiMapFragment) o;
    // A new dispatching injector is built on every call, from an empty map and the component's
    // activity class map.
    instance.androidInjector = DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap(), component.activityClassMap());
    instance.offlineMaps = component.tripStatusGateway.get();
    instance.tileCacheFactory = component.preferences.get();
    // Assigned without get(), so the fragment holds the component's object itself.
    instance.accountIdProvider = component.accountIdProvider;
    // Each injection gets its own PermissionHelper.
    instance.permissionRequester = new PermissionHelper();
    instance.eventBus = component.eventBus.get();
    instance.tripLoader = component.poiListManager.get();
    instance.mapLayoutMetrics = component.displaySize.get();
    instance.featureFlags = component.featureFlags.get();
  }

  public final AppComponentImpl component;
}
