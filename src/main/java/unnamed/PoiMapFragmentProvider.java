/*
 * Builds a new PoiMapFragment on each get() and fills its injected fields from nine providers
 * before any lifecycle call. Every provider except the account one is resolved at once. The
 * account provider itself is handed over, so the fragment reads the id later, in onCreate or
 * onActivityCreated. create is a static shortcut with the same argument order.
 */
package unnamed;

import dagger.internal.Factory;
import com.squareup.otto.Bus;
import javax.inject.Provider;

/** Provides instances of {@link PoiMapFragment} */
public final class PoiMapFragmentProvider implements Factory<PoiMapFragment> {
  public final Provider<EventListenerExtended> componentProvider;
  public final Provider<TripStatusGateway> offlineMapsProvider;
  public final Provider<Preferences> tileCacheProvider;
  public final Provider<String> accountIdProvider;
  public final Provider<PermissionHelper> dataProvider;
  public final Provider<Bus> eventBusProvider;
  public final Provider<PoiListManager> tripLoaderProvider;
  public final Provider<DisplaySize> layoutProvider;
  public final Provider<FeatureFlags> experimentProvider;

  public PoiMapFragmentProvider(
      Provider<EventListenerExtended> componentProvider,
      Provider<TripStatusGateway> offlineMapsProvider,
      Provider<Preferences> tileCacheProvider,
      Provider<String> accountIdProvider,
      Provider<PermissionHelper> dataProvider,
      Provider<Bus> eventBusProvider,
      Provider<PoiListManager> tripLoaderProvider,
      Provider<DisplaySize> layoutProvider,
      Provider<FeatureFlags> experimentProvider) {
    this.componentProvider = componentProvider;
    this.offlineMapsProvider = offlineMapsProvider;
    this.tileCacheProvider = tileCacheProvider;
    this.accountIdProvider = accountIdProvider;
    this.dataProvider = dataProvider;
    this.eventBusProvider = eventBusProvider;
    this.tripLoaderProvider = tripLoaderProvider;
    this.layoutProvider = layoutProvider;
    this.experimentProvider = experimentProvider;
  }

  @Override
  public final PoiMapFragment get() {
    // Provider and field names differ: dataProvider fills permissionRequester, tileCacheProvider
    // fills tileCacheFactory, layoutProvider fills mapLayoutMetrics and experimentProvider fills
    // featureFlags. Keep this pairing when adding or reordering dependencies.
    PoiMapFragment instance = new PoiMapFragment();
    instance.androidInjector = (EventListenerExtended) componentProvider.get();
    instance.offlineMaps = (TripStatusGateway) offlineMapsProvider.get();
    instance.tileCacheFactory = (Preferences) tileCacheProvider.get();
    // Stored as a Provider, not a value, so the fragment calls get() on it only when it needs the
    // account id.
    instance.accountIdProvider = (Provider) accountIdProvider;
    instance.permissionRequester = (PermissionHelper) dataProvider.get();
    instance.eventBus = (Bus) eventBusProvider.get();
    instance.tripLoader = (PoiListManager) tripLoaderProvider.get();
    instance.mapLayoutMetrics = (DisplaySize) layoutProvider.get();
    instance.featureFlags = (FeatureFlags) experimentProvider.get();
    return instance;
  }

  public static PoiMapFragmentProvider create(
      Provider<EventListenerExtended> componentProvider,
      Provider<TripStatusGateway> offlineMapsProvider,
      Provider<Preferences> tileCacheProvider,
      Provider<String> accountIdProvider,
      Provider<PermissionHelper> dataProvider,
      Provider<Bus> eventBusProvider,
      Provider<PoiListManager> tripLoaderProvider,
      Provider<DisplaySize> layoutProvider,
      Provider<FeatureFlags> experimentProvider) {
    return new PoiMapFragmentProvider(
        componentProvider,
        offlineMapsProvider,
        tileCacheProvider,
        accountIdProvider,
        dataProvider,
        eventBusProvider,
        tripLoaderProvider,
        layoutProvider,
        experimentProvider);
  }
}
