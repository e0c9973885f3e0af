/*
 * Fills a PoiMapActivity's toolbar-level fields plus two providers: a details-fetch task provider
 * made once per injector and the component's map presenter provider.
 */
package unnamed;

import java.util.Collections;
import dagger.android.DispatchingAndroidInjector_Factory;
import javax.inject.Provider;
import com.google.android.apps.travel.onthego.activities.PoiMapActivity;

final class PoiMapActivityInjector implements PoiMapActivityMembers {

  PoiMapActivityInjector(AppComponentImpl component, PoiMapActivity instance) {
    this.component = component;
    // Made by DetailsFetchTaskFactory.of from placeTaskProvider, the same source
    // LandmarkSearchActivityInjector wraps with a different factory.
    this.provider = DetailsFetchTaskFactory.of(component.placeTaskProvider);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void injectMembers(Object o) {
    PoiMapActivity instance = (PoiMapActivity) o;
    instance.androidInjector = DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap(), component.activityClassMap());
    instance.accountState = component.accountListener.get();
    instance.sharer = component.displaySize.get();
    instance.dialogFactory = AvailabilityProvider.getChecker();
    instance.hideShareItem = component.enabledFlag.get();
    instance.navigator = component.formatHelper.get();
    instance.analytics = component.counterLogger.get();
    instance.featureFlags = component.featureFlags.get();
    instance.mapTaskProvider = provider;
    instance.accountNameProvider = component.accountIdProvider;
    // Both provider fields and accountNameProvider take the objects themselves, not values from
    // get().
    instance.mapPresenterProvider = component.mapPresenterProvider;
  }

  public final AppComponentImpl component;

  public Provider provider;
}
