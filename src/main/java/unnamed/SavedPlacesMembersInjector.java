/*
 * Injects a SavedPlacesActivity. The constructor wraps the component's flagged provider in a
 * FlaggedTaskFactory once. injectMembers resolves the common UI values plus the Otto event bus,
 * event logger and image loader, and passes that task factory and the account id provider on as
 * providers.
 */
package unnamed;

import java.util.Collections;
import dagger.android.DispatchingAndroidInjector_Factory;
import javax.inject.Provider;
import com.google.android.apps.travel.onthego.activities.SavedPlacesActivity;
import com.squareup.otto.Bus;

final class SavedPlacesMembersInjector implements SavedPlacesInjector {
  /**
   * Built only in the constructor, so every activity injected by this instance receives the same
   * provider object.
   */
  public Provider savedSource;
  public final AppComponentImpl component;

  SavedPlacesMembersInjector(AppComponentImpl component, SavedPlacesActivity activity) {
    this.component = component;
    savedSource = new FlaggedTaskFactory(component.flaggedProvider);
  }

  @Override
  public final void injectMembers(Object savedPlacesActivity) {
    // The cast fails with ClassCastException before any assignment if the argument is of another
    // type.
    SavedPlacesActivity savedPlacesActivity1 = (SavedPlacesActivity) savedPlacesActivity;
    savedPlacesActivity1.androidInjector =
        DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap(), component.activityClassMap());
    savedPlacesActivity1.accountState = (AccountChangeListener) component.accountChangeProvider.get();
    savedPlacesActivity1.sharer = (DisplaySize) component.deviceInfoProvider.get();
    savedPlacesActivity1.dialogFactory = AvailabilityProvider.getChecker();
    savedPlacesActivity1.hideShareItem = (Boolean) component.booleanProvider.get();
    savedPlacesActivity1.navigator = (FormatHelper) component.formatHelperProvider.get();
    savedPlacesActivity1.analytics = (CounterLogger) component.counterLoggerProvider.get();
    savedPlacesActivity1.featureFlags = (FeatureFlags) component.featureFlagsProvider.get();
    // The Otto Bus is resolved from the component's provider at injection time.
    savedPlacesActivity1.eventBus = (Bus) component.eventBusProvider.get();
    // savedSource and accountIdProvider stay providers; the activity resolves them when needed.
    savedPlacesActivity1.savedPlacesTaskProvider = savedSource;
    savedPlacesActivity1.contextTracker = (EventLogger) component.eventLoggerProvider.get();
    savedPlacesActivity1.dimensions = (ImageLoader) component.imageLoaderProvider.get();
    savedPlacesActivity1.accountProvider = component.accountIdProvider;
  }
}
