/*
 * Injects dependencies into a DestinationPickerActivity. Most fields come from the component's
 * providers, and the dialog factory from a static checker. The search task factory is passed on as
 * a provider, not as a value.
 */
package unnamed;

import java.util.Collections;
import javax.inject.Provider;
import dagger.android.DispatchingAndroidInjector_Factory;
import com.google.android.apps.travel.onthego.activities.DestinationPickerActivity;

/**
 * Fills a DestinationPickerActivity. The search task factory is built once per injector and each
 * search gets a new task from it.
 */
final class DestinationPickerActivityInjector implements EventListenerExtended {

  DestinationPickerActivityInjector(AppComponentImpl component) {
    this.component = component;
    // Built once here and shared by every activity this injector fills.
    this.searchTaskProvider = new DestinationSearchTaskFactory(component.tripRepoProvider);
  }

  @Override
  public void injectMembers(Object o) {
    // The cast fails for anything other than a DestinationPickerActivity.
    DestinationPickerActivity instance = (DestinationPickerActivity) o;
    // The dispatching injector gets an empty first map and the component's activity class map.
    instance.androidInjector = DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap(), component.activityClassMap());
    instance.accountState = component.accountChangeListenerProvider.get();
    instance.sharer = component.displaySizeProvider.get();
    instance.dialogFactory = AvailabilityProvider.getChecker();
    instance.hideShareItem = component.isSignedInProvider.get();
    instance.navigator = component.formatHelperProvider.get();
    instance.analytics = component.counterLoggerProvider.get();
    instance.featureFlags = component.featureFlagsProvider.get();
    instance.locationFinder = component.locationFinderProvider.get();
    // The provider itself is stored, not a value, so the activity reads the account id when it
    // needs it.
    instance.accountIdProvider = component.accountIdProvider;
    instance.serviceProvider = searchTaskProvider;
  }

  public final AppComponentImpl component;
  public final Provider searchTaskProvider;
}
